/*
 * The update download (kind 4, launched by CalendarScreens.resetSearchState, its job kept in the job
 * state): UpdateInstaller.download fetches and verifies the release's APK on the IO dispatcher, the
 * progress state following it as a fraction (the download dialog shows it in percent). Then the
 * installer opens (or, without the install permission, the install dialog asks for it). A failure or
 * a wrong file leaves its message, and a cancelled download "Download canceled.".
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchLambda implements TwoArgFunction {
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
                CoroutineScope downloadScope = (CoroutineScope) ioScope;
                apk = UpdateInstaller.download(context, update, fraction -> {
                    if (!CoroutineScopeKt.isActive(downloadScope)) {
                        throw new java.util.concurrent.CancellationException("Download canceled.");
                    }
                    progress.setValue(fraction);
                });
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
}
