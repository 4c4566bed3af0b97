/*
 * Title of the event details' time dialog: "Change date and time" when the date changes too, "Change
 * time" otherwise.
 */
package unnamed;

public final class TimeTitleLambda implements TwoArgFunction {
    public final boolean canModifyEvent;
    public final boolean timeEditable;
    public final boolean dateChanged;

    public TimeTitleLambda(boolean canModifyEvent, boolean timeEditable, boolean dateChanged) {
        this.canModifyEvent = canModifyEvent;
        this.timeEditable = timeEditable;
        this.dateChanged = dateChanged;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.text((Composer) composer, dateChanged && timeEditable ? "Change date and time" : "Change time");
    }
}
