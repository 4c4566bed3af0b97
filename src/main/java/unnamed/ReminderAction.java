/*
 * The reminder editor's actions on an Android calendar event's own reminders (CalendarContract.Reminders):
 * remove one reminder row, or add an alert reminder the minutes field's number of minutes before the
 * event, through ReminderSubmitAction (ReminderRequestCoroutine.cancelReminder /
 * confirmReminder). The work runs on the IO dispatcher while loading is true; the list is then read
 * again, and a failure leaves its message in error.
 */
package unnamed;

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

    /**
     * The submit of the reminder editor, ReminderSubmitAction (EventReminderContent's calls
     * have its two shapes): kind 1 removes the row, kind 2 adds a reminder of the minutes typed (0 to
     * 10080, else "Enter 0–10080 minutes before the event."); its job, EventUpdateJob, runs
     * ReminderRequestCoroutine's cancelReminder / confirmReminder from a scope on the main thread.
     */
    @Override
    public Object invoke() {
        LaunchScope scope = () -> Effects.MAIN;
        return (reminder != null
                ? new ReminderSubmitAction(scope, (MutableValue) loading, (MutableValue) error, client, account, event, reminder,
                        (MutableValue) reminders)
                : new ReminderSubmitAction(event, client, account, scope, (MutableValue) minutes, (MutableValue) error,
                        (MutableValue) loading, (MutableValue) reminders)).invoke();
    }
}
