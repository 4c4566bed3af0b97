/*
 * The settings screen's update-found callback (kind 1): the update it is given becomes the pending
 * update and the update dialog is shown.
 */
package unnamed;

public final class SettingsLambda implements OneArgFunction {
    public final MutableState pendingUpdate;
    public final MutableState showUpdateDialog;
    public final byte kind;

    public SettingsLambda(MutableState pendingUpdate, MutableState showUpdateDialog, byte kind) {
        this.pendingUpdate = pendingUpdate;
        this.showUpdateDialog = showUpdateDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object update) {
        pendingUpdate.setValue((UpdateInfo) update);
        showUpdateDialog.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
