/*
 * The status dialog's confirm button: with a downloaded update, "Install" opens the installer (or asks
 * for the install permission first); with a release offered and not downloaded, "Download" starts the
 * download; otherwise "OK" closes the dialog. Each clears the message.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * The content lambda of the dialog's confirm slot: invoke(composer, changed) draws one text button
 * whose label and click action come from the same three states. For example, with no downloaded
 * file, an offered update and a download running, the label is "OK".
 */
public final class MessageDialogButton implements TwoArgFunction {
    public final Context context;
    public final MutableState statusMessage;
    public final MutableState downloadedApk;
    public final MutableState pendingUpdate;
    public final CoroutineScope scope;
    public final MutableState downloading;
    public final MutableState downloadProgress;
    public final MutableState showInstallDialog;
    public final MutableState downloadJob;

    public MessageDialogButton(Context context, MutableState statusMessage, MutableState downloadedApk, MutableState pendingUpdate,
            CoroutineScope scope, MutableState downloading, MutableState downloadProgress, MutableState showInstallDialog,
            MutableState downloadJob) {
        this.context = context;
        this.statusMessage = statusMessage;
        this.downloadedApk = downloadedApk;
        this.pendingUpdate = pendingUpdate;
        this.scope = scope;
        this.downloading = downloading;
        this.downloadProgress = downloadProgress;
        this.showInstallDialog = showInstallDialog;
        this.downloadJob = downloadJob;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The file and the update are read once while drawing, and the click handler uses these
        // captured values rather than reading the states again.
        final File apk = (File) downloadedApk.getValue();
        final UpdateInfo update = (UpdateInfo) pendingUpdate.getValue();
        boolean busy = Boolean.TRUE.equals(downloading.getValue());
        String label = apk != null ? "Install" : update != null && !busy ? "Download" : "OK";
        ScreenParts.textButton(label, new NoArgFunction() {
            @Override
            public Object invoke() {
                statusMessage.setValue("");
                if (apk != null) {
                    // Android's permission check for installing unknown apps. Without that
                    // permission, the install dialog is raised instead of opening the installer.
                    if (context.getPackageManager().canRequestPackageInstalls()) {
                        CalendarScreens.openInstallerFile(context, statusMessage, apk);
                    } else {
                        showInstallDialog.setValue(Boolean.TRUE);
                    }
                } else if (update != null && !Boolean.TRUE.equals(downloading.getValue())) {
                    CalendarScreens.resetSearchState(scope, statusMessage, downloading, downloadProgress, downloadedApk, context,
                            showInstallDialog, downloadJob, update);
                }
                return UnitValue.INSTANCE;
            }
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
