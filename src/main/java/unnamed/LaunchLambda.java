/*
 * The update download (kind 4, launched by CalendarScreens.resetSearchState, its job kept in the job
 * state): ReminderRequestCoroutine.downloadAndInstall, which fetches and verifies the release's APK
 * (UpdateInstaller.download) on the IO dispatcher, the progress state following it as a fraction (the
 * download dialog shows it in percent). Then the installer opens (or, without the install permission,
 * the install dialog asks for it). A failure or a wrong file leaves its message, and a cancelled
 * download "Download canceled.".
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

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
        // The download (ReminderRequestCoroutine.downloadAndInstall), reporting into the
        // dialog's states.
        return new ReminderRequestCoroutine().downloadAndInstall(context, update, new StateAsFlow(progress),
                new StateAsFlow(downloadedApk), new StateAsFlow(downloading), new StateAsFlow(statusMessage),
                new StateAsFlow(showInstallDialog), new StateAsFlow(downloadJob), (Continuation) continuation);
    }
}
