/*
 * A picker button's click, picked by kind: 5 launches the photo picker (images), 6 the document picker
 * for a clinic directory (JSON).
 */
package unnamed;

public final class ActionButtonsHolder implements NoArgFunction {
    public final PickerLauncher launcher;
    public final byte kind;

    public ActionButtonsHolder(PickerLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            launcher.launch("image/*");
        } else {
            launcher.launch(new String[]{"application/json"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
