/*
 * Dismiss button of the event details dialog: "Discard" while a time or date edit is pending (closing
 * drops it), "Close" otherwise; both run onDismiss.
 */
package unnamed;

public final class EventActionsLambda implements TwoArgFunction {
    public final boolean canCreate;
    public final boolean canModifyEvent;
    public final CalendarEvent event;
    public final boolean timeChanged;
    public final boolean dateChanged;
    public final NoArgFunction onDismiss;
    public final MutableState selectedColor;

    public EventActionsLambda(boolean canCreate, boolean canModifyEvent, CalendarEvent event, boolean timeChanged, boolean dateChanged,
            NoArgFunction onDismiss, MutableState selectedColor) {
        this.canCreate = canCreate;
        this.canModifyEvent = canModifyEvent;
        this.event = event;
        this.timeChanged = timeChanged;
        this.dateChanged = dateChanged;
        this.onDismiss = onDismiss;
        this.selectedColor = selectedColor;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.button((Composer) composer, timeChanged || dateChanged ? "Discard" : "Close", onDismiss, true);
    }
}
