/*
 * The choice made in the task list section's chooser (TabContent over the chosen ids): closes the chooser
 * (id list null) and opens the chosen event when the chooser was given events.
 */
package unnamed;

public final class TaskSelectionHandler implements OneArgFunction {
    public final MutableState taskIds;
    public final MutableState selectedEvent;
    public final byte kind;

    public TaskSelectionHandler(MutableState taskIds, MutableState selectedEvent, byte kind) {
        this.taskIds = taskIds;
        this.selectedEvent = selectedEvent;
        this.kind = kind;
    }

    @Override
    public Object o(Object choice) {
        taskIds.setValue(null);
        if (choice instanceof CalendarEvent) {
            selectedEvent.setValue(choice);
        }
        return kotlin.Unit.INSTANCE;
    }
}
