/*
 * ReminderSubmitAction's save of an edited event from the event form (kind 5): the event's calendar gets
 * the form's title, location, notes and day as an update of the event (EventActionsClient.updateEvent on
 * the IO dispatcher), and the result (success, saved, message) goes to callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SaveEventJob implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final String calendarId;
    public final Function3 callback;
    public final CalendarEvent event;
    public final EventForm form;
    public final byte kind;

    public SaveEventJob(CalendarViewModel2 viewModel, String calendarId, Function3 callback, CalendarEvent event, EventForm form,
            Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.calendarId = calendarId;
        this.callback = callback;
        this.event = event;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    CalendarSource2 calendar = viewModel.findCalendar(event.calendarId);
                    new EventActionsClient(viewModel).updateEvent(calendar, event, calendarId, form.title, form.location, form.notes,
                            form.date == null ? null : form.date.toString(), ChangeType.UPDATE);
                    callback.invoke(Boolean.TRUE, Boolean.TRUE, "Event saved");
                    viewModel.reloadEvents();
                } catch (Exception e) {
                    callback.invoke(Boolean.FALSE, Boolean.FALSE, e.getMessage() == null ? "Event was not saved" : e.getMessage());
                }
            }
        });
        return UnitValue.INSTANCE;
    }
}
