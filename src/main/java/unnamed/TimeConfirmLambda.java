/*
 * Confirm button of the event details' time dialog: "Save", enabled when the new times and date are
 * valid. A click closes the dialog. An Android event is retimed on the (new) date with the first
 * commit's CreateEventTask (kind 2) on the IO dispatcher, then the events reload and the details
 * close; failures go to the view model's status message. For other calendars only a date change is
 * made here (DateConfirmLambda.moveDate); a time change reports that it is not possible. Label invented.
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
                dialogVisible.setValue(Boolean.FALSE);
                save();
                return kotlin.Unit.INSTANCE;
            }
        }, timeValid && dateValid && !viewModel.isBusy(event));
    }

    private void save() {
        final LocalDate date = selectedDate != null ? selectedDate : event.startDate();
        if (calendarSource.provider != CalendarType.ANDROID) {
            if (dateChanged && !timeEditable) {
                DateConfirmLambda.moveDate(viewModel, calendarSource, event, date, onDismiss);
            } else {
                viewModel.statusMessage.setValue("Could not change the time: only Android calendar events are retimed here");
            }
            return;
        }
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    new CreateEventTask(viewModel, calendarSource, event, event.title, startIso, endIso, date, null)
                            .invokeSuspend(kotlin.Unit.INSTANCE);
                    viewModel.statusMessage.setValue("Event time updated");
                    onDismiss.invoke();
                    viewModel.reloadEvents();
                } catch (Exception e) {
                    viewModel.statusMessage.setValue(e.getMessage() == null ? "Event time was not updated" : e.getMessage());
                }
            }
        });
    }
}
