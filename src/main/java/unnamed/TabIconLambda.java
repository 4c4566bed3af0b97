/*
 * Confirm button of the tab-choice dialog (CalendarScreens.TabContent, kind 3; composer, changed): "Close",
 * which runs the dialog's dismiss action.
 */
package unnamed;

public final class TabIconLambda implements TwoArgFunction {
    public final NoArgFunction onClose;
    public final byte kind;

    public TabIconLambda(NoArgFunction onClose, byte kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DialogUi.button((Composer) composer, "Close", onClose, true);
    }
}
