/*
 * The reminder editor's actions on an Android calendar event's own reminders (CalendarContract.Reminders):
 * remove one reminder row, or add an alert reminder the minutes field's number of minutes before the
 * event (ReminderRequestCoroutine.cancelReminder / confirmReminder). The work runs on the IO dispatcher
 * while loading is true; the list is then read again, and a failure leaves its message in error. The
 * minutes check's message is invented.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ReminderAction implements NoArgFunction {
    public final AndroidCalendarStore client;
    public final CalendarSource2 account;
    public final ReminderScheduler scheduler;
    public final CalendarEvent event;
    /** The row to remove; null for the add action. */
    public final FormData reminder;
    public final MutableState minutes;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState reminders;

    /** Removes reminder. */
    public ReminderAction(AndroidCalendarStore client, MutableState loading, MutableState error, CalendarSource2 account,
            ReminderScheduler scheduler, CalendarEvent event, FormData reminder, MutableState reminders) {
        this(client, account, scheduler, event, reminder, null, error, loading, reminders);
    }

    /** Adds a reminder of the minutes field's value. */
    public ReminderAction(CalendarEvent event, CalendarSource2 account, ReminderScheduler scheduler, AndroidCalendarStore client,
            MutableState minutes, MutableState error, MutableState loading, MutableState reminders) {
        this(client, account, scheduler, event, null, minutes, error, loading, reminders);
    }

    private ReminderAction(AndroidCalendarStore client, CalendarSource2 account, ReminderScheduler scheduler, CalendarEvent event,
            FormData reminder, MutableState minutes, MutableState error, MutableState loading, MutableState reminders) {
        this.client = client;
        this.account = account;
        this.scheduler = scheduler;
        this.event = event;
        this.reminder = reminder;
        this.minutes = minutes;
        this.error = error;
        this.loading = loading;
        this.reminders = reminders;
    }

    @Override
    public Object invoke() {
        final Integer amount;
        if (reminder == null) {
            amount = parseMinutes((String) minutes.getValue());
            if (amount == null) {
                error.setValue("Enter the minutes before the event (0 to 40320).");
                return UnitValue.INSTANCE;
            }
        } else {
            amount = null;
        }
        error.setValue("");
        loading.setValue(Boolean.TRUE);
        // ReminderRequestCoroutine's cancelReminder / confirmReminder: on the IO dispatcher, the list read
        // again or the old list and the message; loading back to false.
        BuildersKt.launch(GlobalScope.INSTANCE, Effects.MAIN, CoroutineStart.DEFAULT, (scope, continuation) -> reminder != null
                ? new ReminderRequestCoroutine().cancelReminder(client, account, event, reminder, new StateAsFlow(reminders),
                        new StateAsFlow(error), new StateAsFlow(loading), (Continuation) continuation)
                : new ReminderRequestCoroutine().confirmReminder(client, account, event, amount, new StateAsFlow(reminders),
                        new StateAsFlow(error), new StateAsFlow(loading), (Continuation) continuation));
        return UnitValue.INSTANCE;
    }

    /** The field's whole number of minutes, 0 to 40320 (four weeks, the provider's usual limit), else null. */
    static Integer parseMinutes(String text) {
        try {
            int value = Integer.parseInt(text == null ? "" : text.trim());
            return value >= 0 && value <= 40320 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
