/*
 * Confirm button of the event details' time dialog: "Save", enabled when the new times and date are
 * valid. A click runs SaveEventAction (AgendaContentLambda, its left-out caller,
 * takes this lambda's arguments): it closes the dialog; an Android series occurrence's whole series gets
 * the title and the new times (UpdateEventTask's series path), one Android event is retimed on the (new)
 * date (CreateEventTask) on the IO dispatcher, then the events reload and the details close; failures go
 * to the view model's status message. For a CalDAV event only a date change is made here
 * (DateConfirmLambda.moveDate); a time change reports that it is not possible.
 */
package unnamed;

import java.time.LocalDate;

public final class TimeConfirmLambda implements TwoArgFunction {
    public final MutableState dialogVisible;
    public final CalendarEvent event;
    public final boolean canModifyEvent;
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendarSource;
    public final MutableState selectedColor;
    public final String startIso;
    public final String endIso;
    public final NoArgFunction onDismiss;
    public final LocalDate selectedDate;
    public final boolean timeValid;
    public final boolean dateValid;
    public final boolean timeEditable;
    public final boolean dateChanged;

    public TimeConfirmLambda(MutableState dialogVisible, CalendarEvent event, boolean canModifyEvent, CalendarViewModel2 viewModel,
            CalendarSource2 calendarSource, MutableState selectedColor, String startIso, String endIso, NoArgFunction onDismiss,
            LocalDate selectedDate, boolean timeValid, boolean dateValid, boolean timeEditable, boolean dateChanged) {
        this.dialogVisible = dialogVisible;
        this.event = event;
        this.canModifyEvent = canModifyEvent;
        this.viewModel = viewModel;
        this.calendarSource = calendarSource;
        this.selectedColor = selectedColor;
        this.startIso = startIso;
        this.endIso = endIso;
        this.onDismiss = onDismiss;
        this.selectedDate = selectedDate;
        this.timeValid = timeValid;
        this.dateValid = dateValid;
        this.timeEditable = timeEditable;
        this.dateChanged = dateChanged;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.button((Composer) composer, "Save", new NoArgFunction() {
            @Override
            public Object a() {
                save();
                return kotlin.Unit.INSTANCE;
            }
        }, timeValid && dateValid && !viewModel.isBusy(event));
    }

    /**
     * SaveEventAction: it closes the dialog and saves by the event's calendar type (an
     * Android series through UpdateEventTask's series path, one Android event through CreateEventTask's
     * retime, a CalDAV event's new date) the event's title with the new start and end times on the date.
     */
    private void save() {
        new SaveEventAction(event, canModifyEvent, viewModel, calendarSource, new Producer() {
            @Override
            public Object a() {
                return onDismiss.invoke();
            }
        }, selectedDate, dialogVisible, StateFactory.mutableStateOf(event.title), StateFactory.mutableStateOf(startIso),
                StateFactory.mutableStateOf(endIso)).produce();
    }
}
