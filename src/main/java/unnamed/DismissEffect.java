/*
 * Launched effect of the main screen (once, at start, and again when the screen is started after a
 * stop): checks for an app update. No check runs while an update is downloaded or downloading, more
 * often than AppUpdater allows, or in offline mode. After 1.5 s it asks the update server
 * (UpdateCheckCoroutine, on the IO dispatcher, silently); a newer release that the user has not
 * answered yet is installed at once where automatic updates may run, else it becomes the pending
 * update and its dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DismissEffect implements TwoArgFunction {
    public final AppActivity activity;
    public final AppUpdater updater;
    public final Context context;
    public final MutableState downloadedApk;
    public final MutableState downloading;
    public final MutableState pendingUpdate;
    public final MutableState showUpdateDialog;

    public DismissEffect(AppActivity activity, AppUpdater updater, Context context, MutableState downloadedApk,
            MutableState downloading, MutableState pendingUpdate, MutableState showUpdateDialog, Continuation continuation) {
        this.activity = activity;
        this.updater = updater;
        this.context = context;
        this.downloadedApk = downloadedApk;
        this.downloading = downloading;
        this.pendingUpdate = pendingUpdate;
        this.showUpdateDialog = showUpdateDialog;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (downloadedApk.getValue() != null || Boolean.TRUE.equals(downloading.getValue())
                || !updater.beginCheck(SystemClock.elapsedRealtime())
                || context.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
            return UnitValue.INSTANCE;
        }
        BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, ioContinuation) -> {
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                return UnitValue.INSTANCE;
            }
            Object result = new UpdateCheckCoroutine(context, false, null).invoke(ioScope, ioContinuation);
            UpdateInfo release = result instanceof UpdateCheckResult ? ((UpdateCheckResult) result).update : null;
            if (release != null && release.versionCode > 178 && release.versionCode != updater.handledVersion) {
                // As EventSaveCoroutine.kt's check: installed at once where automatic updates may run
                // (API 31, "ham_auto_update" on, installs allowed, not a version kept for a manual install).
                if (Build.VERSION.SDK_INT >= 31 && context.getSharedPreferences("ham_auto_update", 0).getBoolean("enabled", true)
                        && context.getPackageManager().canRequestPackageInstalls()
                        && context.getSharedPreferences("ham_auto_update", 0).getInt("manual_version", 0) != release.versionCode) {
                    try {
                        UpdateInstaller.installUpdate(context);
                    } catch (Exception e) {
                        pendingUpdate.setValue(release);
                        showUpdateDialog.setValue(Boolean.TRUE);
                    }
                } else {
                    pendingUpdate.setValue(release);
                    showUpdateDialog.setValue(Boolean.TRUE);
                }
            }
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
