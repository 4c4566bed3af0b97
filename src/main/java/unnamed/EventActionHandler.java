/*
 * Edit (kind 1) or delete (kind 2) from the event details opened in the task list section: closes the
 * details (selected event null), then hands the event to the caller's onEdit / onDelete.
 */
package unnamed;

public final class EventActionHandler implements OneArgFunction {
    public final OneArgFunction action;
    public final MutableState selectedEvent;
    public final byte kind;

    public EventActionHandler(OneArgFunction action, MutableState selectedEvent, byte kind) {
        this.action = action;
        this.selectedEvent = selectedEvent;
        this.kind = kind;
    }

    @Override
    public Object o(Object event) {
        selectedEvent.setValue(null);
        action.invoke(event);
        return kotlin.Unit.INSTANCE;
    }
}
