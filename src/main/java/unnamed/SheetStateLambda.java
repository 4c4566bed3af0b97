/*
 * The update dialog's dismiss (kind 0): the offered release counts as answered, so it is not offered
 * again until the next check, and the dialog closes; the pending update stays for the status dialog.
 */
package unnamed;

import android.content.Context;

public final class SheetStateLambda implements NoArgFunction {
    public final AppUpdater updater;
    public final UpdateInfo update;
    public final Context context;
    public final MutableState showUpdateDialog;
    public final MutableState pendingUpdate;
    public final byte kind;

    public SheetStateLambda(AppUpdater updater, UpdateInfo update, Context context, MutableState showUpdateDialog,
            MutableState pendingUpdate, byte kind) {
        this.updater = updater;
        this.update = update;
        this.context = context;
        this.showUpdateDialog = showUpdateDialog;
        this.pendingUpdate = pendingUpdate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        updater.markHandled(update);
        showUpdateDialog.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
