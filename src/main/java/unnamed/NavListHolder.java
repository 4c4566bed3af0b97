/*
 * A photo import screen action picked by kind. Kind 11 ("Take photo"): makes an empty file for the
 * camera in the app's cache, remembers it (its content Uri in captureUri, the file in the captured list
 * that is cleaned up when the screen leaves) and launches the camera with the Uri. Kind 13 ("Next photo"): one photo on, with
 * rotation and crop reset.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public final class NavListHolder implements NoArgFunction {
    public final Object a;
    public final Object b;
    public final Object c;
    public final MutableState d;
    public final byte kind;

    public NavListHolder(Object a, Object b, Object c, MutableState d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        if (kind == 11) {
            Context context = (Context) a;
            File dir = new File(context.getCacheDir(), "appointment_photos");
            dir.mkdirs();
            File file = new File(dir, "capture-" + UUID.randomUUID() + ".jpg");
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot create " + file, e);
            }
            // The camera writes through a content Uri of the app's FileProvider (photo_import_paths.xml).
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".photo_import", file);
            ((List) b).add(file);
            d.setValue(uri);
            ((PickerLauncher) c).launch(uri);
        } else {
            MutableState index = (MutableState) a;
            int last = ((List) ((MutableState) b).getValue()).size() - 1;
            index.setValue(Math.min(last, ((Number) index.getValue()).intValue() + 1));
            ((MutableState) c).setValue(0.0F);
            d.setValue(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
