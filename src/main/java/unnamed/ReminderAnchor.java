/*
 * When a local reminder fires relative to its event: the evening before (18:00 on the day
 * before), the morning of the event day (09:00), or a number of minutes before a timed event's
 * start (see ReminderFactory.resolveReminderTime, which switches on the ordinal). Stored by
 * name() in the reminder records.
 * Other names: ReminderWhen (LocalReminderStore, ReminderScheduler), AnchorPoint.
 */
package unnamed;

public enum ReminderAnchor {
    EVENING_BEFORE,
    MORNING_OF,
    MINUTES_BEFORE
}
