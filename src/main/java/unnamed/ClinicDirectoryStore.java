/*
 * The photo import screen's clinic directory (what ComposeHelpers' photo screen calls CalendarImportAction,
 * another thing than the CalendarImportAction class): a JSON file in the app's files
 * ({"name": ..., "timeZone": ...}). loadDirectory reads it (null when there is none or it is unreadable);
 * importDirectory copies a picked document there and answers what it holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;

public final class ClinicDirectoryStore {
    public final Context context;

    public ClinicDirectoryStore(Context context) {
        this.context = context;
    }

    private File file() {
        return new File(context.getFilesDir(), "photo-import-directory.json");
    }

    public DirectoryInfo loadDirectory() {
        File f = file();
        if (!f.isFile()) {
            return null;
        }
        try {
            return parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads the picked document, checks it, keeps it as the directory and answers it. */
    public DirectoryInfo importDirectory(Uri uri) throws Exception {
        String text;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        DirectoryInfo info = parse(text);
        try (FileOutputStream out = new FileOutputStream(file())) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return info;
    }

    private static DirectoryInfo parse(String text) throws Exception {
        JSONObject json = new JSONObject(text);
        String name = json.optString("name", "").trim();
        String zone = json.optString("timeZone", ZoneId.systemDefault().getId()).trim();
        ZoneId.of(zone);
        if (name.isEmpty()) {
            throw new IllegalArgumentException("The directory has no name");
        }
        return new DirectoryInfo(name, zone);
    }
}
