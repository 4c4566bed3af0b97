/*
 * Confirm button of the event details dialog. With a pending time or date edit it is "Save changes",
 * enabled when both are valid, and opens the time dialog (a time edit, or a date edit of an event
 * whose times are editable) or else the date dialog, which do the change. Without an edit, or for a
 * series whose times go with its own button in the text, it is "Done" and runs onDismiss.
 */
package unnamed;

public final class EventHeaderLambda implements TwoArgFunction {
    public final boolean canCreate;
    public final boolean canModifyEvent;
    public final CalendarSource2 calendarSource;
    public final CalendarEvent event;
    public final boolean timeChanged;
    public final boolean dateChanged;
    public final boolean timeEditable;
    public final MutableState timeDialogVisible;
    public final MutableState dateDialogVisible;
    public final CalendarViewModel2 viewModel;
    public final MutableState selectedColor;
    public final NoArgFunction onDismiss;
    public final boolean timeValid;
    public final boolean dateValid;

    public EventHeaderLambda(boolean canCreate, boolean canModifyEvent, CalendarSource2 calendarSource, CalendarEvent event,
            boolean timeChanged, boolean dateChanged, boolean timeEditable, MutableState timeDialogVisible, MutableState dateDialogVisible,
            CalendarViewModel2 viewModel, MutableState selectedColor, NoArgFunction onDismiss, boolean timeValid, boolean dateValid) {
        this.canCreate = canCreate;
        this.canModifyEvent = canModifyEvent;
        this.calendarSource = calendarSource;
        this.event = event;
        this.timeChanged = timeChanged;
        this.dateChanged = dateChanged;
        this.timeEditable = timeEditable;
        this.timeDialogVisible = timeDialogVisible;
        this.dateDialogVisible = dateDialogVisible;
        this.viewModel = viewModel;
        this.selectedColor = selectedColor;
        this.onDismiss = onDismiss;
        this.timeValid = timeValid;
        this.dateValid = dateValid;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // A series' times go with its own button in the text (EventEditorLambda).
        if (!timeChanged && !dateChanged || canModifyEvent && event.recurring) {
            return DialogUi.button(c, "Done", onDismiss, true);
        }
        return DialogUi.button(c, "Save changes", new NoArgFunction() {
            @Override
            public Object a() {
                (timeChanged || timeEditable ? timeDialogVisible : dateDialogVisible).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
        }, calendarSource != null && timeValid && dateValid && !viewModel.isBusy(event));
    }
}
