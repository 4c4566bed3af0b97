/*
 * Label of the quick-add form's calendar button: "Choose calendar" while no target calendar is set,
 * "Change calendar" once one is. kind only tells the call site apart.
 */
package unnamed;

public final class CalendarButtonContent implements ComposeFunction3 {
    public final CalendarSource2 target;
    public final byte kind;

    public CalendarButtonContent(CalendarSource2 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return DialogUi.text((Composer) composer, target == null ? "Choose calendar" : "Change calendar");
    }
}
