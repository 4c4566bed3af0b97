/*
 * The reminder editor's actions on an Android calendar event's own reminders (CalendarContract.Reminders):
 * remove one reminder row, or add an alert reminder the minutes field's number of minutes before the
 * event. The work runs on the IO dispatcher while loading is true; the list is then read again, and
 * a failure leaves its message in error. Messages invented.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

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
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, new Runnable() {
            @Override
            public void run() {
                try {
                    if (reminder != null) {
                        client.deleteReminder(account, event, reminder.id);
                    } else {
                        client.addReminder(account, event, amount);
                    }
                    reminders.setValue(client.readReminders(account, event));
                } catch (Exception e) {
                    error.setValue(reminder != null ? "Could not remove this reminder." : "Could not add this reminder.");
                } finally {
                    loading.setValue(Boolean.FALSE);
                }
            }
        });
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
