/*
 * The automatic self-update (AutoUpdateWorker): checks the update server as UpdateCheckCoroutine does,
 * and when a newer build is offered downloads its APK into cache/updates/ham-update.apk (kept while it
 * still matches), verifies its SHA-256, package name and version code, and hands it to a PackageInstaller
 * session. The session's result goes to UpdateInstallReceiver with the extras ham_update_session and
 * ham_update_version; a version whose install failed is recorded there as manual_version and is not
 * tried again automatically. The update dialog's download (LaunchLambda) is this one's download.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.valnevel.ham.updates.UpdateInstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;

public final class UpdateInstaller {
    /** Largest APK accepted from the update server. */
    private static final long MAX_APK_BYTES = 200L * 1024 * 1024;

    private UpdateInstaller() {
    }

    /** Checks for a newer build and, when there is one, downloads and installs it. */
    public static void installUpdate(Context context) throws Exception {
        Object checked = new UpdateCheckCoroutine(context, false, null).invokeSuspend(UnitValue.INSTANCE);
        UpdateInfo update = checked instanceof UpdateCheckResult ? ((UpdateCheckResult) checked).update : null;
        if (update == null) {
            return;
        }
        if (context.getSharedPreferences("ham_auto_update", 0).getInt("manual_version", 0) == update.versionCode) {
            return;
        }
        File apk = download(context, update);
        install(context, apk, update.versionCode);
    }

    /** The verified APK of update, from the cache when the cached file still matches. */
    static File download(Context context, UpdateInfo update) throws Exception {
        return download(context, update, fraction -> { });
    }

    /** download, telling progress the fraction read after each part (0 while the size is unknown). */
    static File download(Context context, UpdateInfo update, Consumer<Float> progress) throws Exception {
        File dir = new File(context.getCacheDir(), "updates");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Could not create the update folder.");
        }
        File apk = new File(dir, "ham-update.apk");
        if (apk.isFile() && update.sha256.equalsIgnoreCase(sha256(apk)) && matches(context, apk, update.versionCode)) {
            return apk;
        }
        File part = new File(dir, "ham-update.apk.part");
        HttpsURLConnection connection = (HttpsURLConnection) new URL(update.apkUrl).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != 200) {
                throw new IOException("Update download returned " + connection.getResponseCode() + ".");
            }
            long size = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    total += read;
                    if (total > MAX_APK_BYTES) {
                        throw new IOException("The update is too large.");
                    }
                    out.write(buffer, 0, read);
                    progress.accept(size > 0 ? Math.min(1f, (float) total / size) : 0f);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!update.sha256.equalsIgnoreCase(sha256(part)) || !matches(context, part, update.versionCode)) {
            part.delete();
            throw new SecurityException("The update could not be verified.");
        }
        apk.delete();
        if (!part.renameTo(apk)) {
            throw new IOException("Could not store the update.");
        }
        return apk;
    }

    /** The archive is this app (com.example.ham) at the offered version. */
    private static boolean matches(Context context, File apk, int versionCode) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return info != null && UpdateValidator.PACKAGE_NAME.equals(info.packageName) && info.getLongVersionCode() == versionCode;
    }

    private static String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    /** Writes apk into a new install session and commits it; the result reaches UpdateInstallReceiver. */
    static void install(Context context, File apk, int versionCode) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(UpdateValidator.PACKAGE_NAME);
        params.setSize(apk.length());
        if (Build.VERSION.SDK_INT >= 31) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("ham-update.apk", 0, apk.length())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
                session.fsync(out);
            }
            Intent result = new Intent(context, UpdateInstallReceiver.class)
                    .putExtra("ham_update_session", sessionId)
                    .putExtra("ham_update_version", versionCode);
            // Mutable, so the installer can add its status extras to the broadcast.
            PendingIntent pending = PendingIntent.getBroadcast(context, sessionId, result,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pending.getIntentSender());
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(sessionId);
            throw e;
        }
    }
}
