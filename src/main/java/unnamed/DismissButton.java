/*
 * The Cancel button of the CalDAV account dialog: forgets the typed password and closes the dialog.
 */
package unnamed;

public final class DismissButton implements TwoArgFunction, ComposeFunction3 {
    public final MutableState password;
    public final NoArgFunction onClose;

    public DismissButton(MutableState password, NoArgFunction onClose) {
        this.password = password;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DialogUi.button((Composer) composer, "Cancel", new DismissAction(onClose, password, (byte) 0), true);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
