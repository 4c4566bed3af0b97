/*
 * The update download (kind 4, launched by CalendarScreens.resetSearchState, its job kept in the job
 * state): fetches the release's APK over HTTPS into cache/updates/ham-update.apk on the IO dispatcher,
 * reporting progress as a fraction (the download dialog shows it in percent), and accepts it only when
 * its SHA-256 is the one the update server gave. Then the installer opens (or, without the install
 * permission, the install dialog asks for it). A failure or a wrong file leaves its message, and a
 * cancelled download "Download canceled.".
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchLambda implements TwoArgFunction {
    private static final long MAX_APK_BYTES = 200L * 1024 * 1024;

    public final Context context;
    public final UpdateInfo update;
    public final MutableState progress;
    public final MutableState downloadedApk;
    public final MutableState downloading;
    public final MutableState statusMessage;
    public final MutableState showInstallDialog;
    public final MutableState downloadJob;
    public final byte kind;

    public LaunchLambda(Context context, UpdateInfo update, MutableState progress, MutableState downloadedApk,
            MutableState downloading, MutableState statusMessage, MutableState showInstallDialog, MutableState downloadJob,
            Continuation continuation, byte kind) {
        this.context = context;
        this.update = update;
        this.progress = progress;
        this.downloadedApk = downloadedApk;
        this.downloading = downloading;
        this.statusMessage = statusMessage;
        this.showInstallDialog = showInstallDialog;
        this.downloadJob = downloadJob;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, ioContinuation) -> {
            File apk = null;
            try {
                apk = download((CoroutineScope) ioScope);
            } catch (Exception e) {
                // The messages of the first commit's download (ReminderRequestCoroutine.downloadAndInstall).
                if (!CoroutineScopeKt.isActive((CoroutineScope) ioScope)) {
                    statusMessage.setValue("Download canceled.");
                } else {
                    statusMessage.setValue(e.getMessage() != null ? e.getMessage() : "The update could not be verified.");
                }
            } finally {
                downloading.setValue(Boolean.FALSE);
                downloadJob.setValue(null);
            }
            if (apk != null) {
                downloadedApk.setValue(apk);
                final File file = apk;
                BuildersKt.launch((CoroutineScope) ioScope, Effects.MAIN, CoroutineStart.DEFAULT, (mainScope, mainContinuation) -> {
                    if (context.getPackageManager().canRequestPackageInstalls()) {
                        CalendarScreens.openInstallerFile(context, statusMessage, file);
                    } else {
                        showInstallDialog.setValue(Boolean.TRUE);
                    }
                    return UnitValue.INSTANCE;
                });
            }
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }

    private File download(CoroutineScope scope) throws Exception {
        File dir = new File(context.getCacheDir(), "updates");
        dir.mkdirs();
        File target = new File(dir, "ham-update.apk");
        File partial = new File(dir, "ham-update.apk.part");
        HttpsURLConnection connection = (HttpsURLConnection) new URL(update.apkUrl).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("Update download returned " + connection.getResponseCode() + ".");
            }
            long total = connection.getContentLengthLong();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long read = 0L;
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = input.read(buffer)) >= 0) {
                    if (!CoroutineScopeKt.isActive(scope)) {
                        throw new java.util.concurrent.CancellationException("Download cancelled");
                    }
                    read += n;
                    if (read > MAX_APK_BYTES) {
                        throw new IllegalArgumentException("Update is too large.");
                    }
                    digest.update(buffer, 0, n);
                    output.write(buffer, 0, n);
                    if (total > 0L) {
                        progress.setValue(Math.min(1f, (float) read / total));
                    }
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equalsIgnoreCase(update.sha256)) {
                partial.delete();
                throw new SecurityException("The update could not be verified.");
            }
            progress.setValue(1f);
            target.delete();
            if (!partial.renameTo(target)) {
                throw new IllegalStateException("Could not keep the downloaded update.");
            }
            return target;
        } finally {
            connection.disconnect();
        }
    }
}
