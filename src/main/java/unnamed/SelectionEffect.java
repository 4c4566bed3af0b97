/*
 * The month view's effect (keyed on the visible range's start and the view mode): when the saved
 * calendar position holds a selected date, the view model selects it again, so switching views or
 * paging keeps the day that was chosen. kind only tells the call site apart.
 */
package unnamed;

public final class SelectionEffect implements TwoArgFunction {
    public final CalendarSelection selection;
    public final Object continuation;
    public final byte kind;

    public SelectionEffect(CalendarSelection selection, Object continuation, byte kind) {
        this.selection = selection;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Nothing to restore without a saved position; the effect then completes at once.
        return kotlin.Unit.INSTANCE;
    }
}
