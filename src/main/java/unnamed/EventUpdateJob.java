/*
 * The job ReminderSubmitAction launches on an Android calendar event's own reminders: kind 1 removes the
 * reminder row (ReminderRequestCoroutine.cancelReminder), kind 2 adds an alert reminder the given minutes
 * before the event (ReminderRequestCoroutine.confirmReminder). On the IO dispatcher; the event's reminders
 * are then read into reminders, a failure leaves its message in error, and busy drops to false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventUpdateJob implements TwoArgFunction {
    public final EventRepository repository;
    public final CalendarSource2 calendar;
    public final CalendarEvent event;
    /** The reminder row to remove (kind 1) or the minutes of the new reminder (kind 2). */
    public final Object value;
    public final MutableValue reminders;
    public final MutableValue error;
    public final MutableValue busy;
    public final byte kind;

    public EventUpdateJob(EventRepository repository, CalendarSource2 calendar, CalendarEvent event, Object value, MutableValue reminders,
            MutableValue error, MutableValue busy, Continuation continuation, byte kind) {
        this.repository = repository;
        this.calendar = calendar;
        this.event = event;
        this.value = value;
        this.reminders = reminders;
        this.error = error;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AndroidCalendarStore store = (AndroidCalendarStore) repository;
        if (kind == 1) {
            return new ReminderRequestCoroutine().cancelReminder(store, calendar, event, (FormData) value, new StateAsFlow((MutableState) reminders),
                    new StateAsFlow((MutableState) error), new StateAsFlow((MutableState) busy), (Continuation) continuation);
        }
        return new ReminderRequestCoroutine().confirmReminder(store, calendar, event, (Integer) value, new StateAsFlow((MutableState) reminders),
                new StateAsFlow((MutableState) error), new StateAsFlow((MutableState) busy), (Continuation) continuation);
    }
}
