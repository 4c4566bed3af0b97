/*
 * The update dialog's confirm button, "Update": closes the dialog and starts the download of the
 * offered release (CalendarScreens.resetSearchState clears the status, marks the download running
 * and launches it).
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Draws one text button labelled "Update" as composable content; the fields only carry the
 * caller's release, scope, context and dialog and download states through to the click, which
 * hands them all on to resetSearchState.
 */
public final class UpdateDialogText implements TwoArgFunction {
    public final UpdateInfo update;
    public final CoroutineScope scope;
    public final MutableState showUpdateDialog;
    public final MutableState statusMessage;
    public final MutableState downloading;
    public final MutableState downloadProgress;
    public final MutableState downloadedApk;
    public final MutableState showInstallDialog;
    public final MutableState downloadJob;
    public final Context context;

    public UpdateDialogText(UpdateInfo update, CoroutineScope scope, MutableState showUpdateDialog, MutableState statusMessage,
            MutableState downloading, MutableState downloadProgress, MutableState downloadedApk, MutableState showInstallDialog,
            MutableState downloadJob, Context context) {
        this.update = update;
        this.scope = scope;
        this.showUpdateDialog = showUpdateDialog;
        this.statusMessage = statusMessage;
        this.downloading = downloading;
        this.downloadProgress = downloadProgress;
        this.downloadedApk = downloadedApk;
        this.showInstallDialog = showInstallDialog;
        this.downloadJob = downloadJob;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The click body captures this object's fields, so the states it passes on are the
        // caller's own MutableState objects, read when the button is pressed.
        ScreenParts.textButton("Update", new NoArgFunction() {
            @Override
            public Object invoke() {
                // The dialog flag is cleared before resetSearchState runs, so the dialog closes
                // even when starting the download throws.
                showUpdateDialog.setValue(Boolean.FALSE);
                CalendarScreens.resetSearchState(scope, statusMessage, downloading, downloadProgress, downloadedApk, context,
                        showInstallDialog, downloadJob, update);
                return UnitValue.INSTANCE;
            }
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
