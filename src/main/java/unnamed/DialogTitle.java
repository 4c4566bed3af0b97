/*
 * Title of the calendar picker dialog (showCalendarList): "Choose a calendar" and a Close button that
 * runs onDismiss. kind only tells the call site apart.
 */
package unnamed;

public final class DialogTitle implements TwoArgFunction {
    public final NoArgFunction onDismiss;
    public final byte kind;

    public DialogTitle(NoArgFunction onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        DialogUi.text(c, "Choose a calendar");
        return DialogUi.button(c, "Close", onDismiss, true);
    }
}
