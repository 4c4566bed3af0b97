/*
 * The dismiss button of the event details' dialogs (export, description, action, time, date): a Cancel
 * button that sets the dialog's visibility state to false. kind only tells the dialogs apart.
 */
package unnamed;

public final class DismissButtonLambda implements TwoArgFunction, ComposeFunction3 {
    public final MutableState visible;
    public final byte kind;

    public DismissButtonLambda(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DialogUi.button((Composer) composer, "Cancel", new StateSetterLambda(visible, kind), true);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
