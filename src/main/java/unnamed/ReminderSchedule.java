/*
 * Where and when a reminder for one event fires, as ReminderFactory.buildReminder computes it:
 * the event key, the calendar's key (hash of provider and calendar id), the duplicate key (same
 * event through another connection), the reminder's date, the event start text, all-day flag,
 * anchor, minute offset and trigger instant. A new Reminder record is made from these.
 * Other names: ReminderTimes (ReminderScheduler: dateKey, date, time, enabled), ReminderRequest
 * (SeriesEditTask: scopedId, method, eventId), ReminderDraft.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;

public final class ReminderSchedule {
    public final String key;
    public final String accountKey;
    public final String eventData;
    public final LocalDate reminderDate;
    public final String eventStart;
    public final boolean allDay;
    public final ReminderAnchor anchor;
    public final int offset;
    public final Instant triggerAt;

    // Other names of the same values.
    public final String scopedId;
    public final String calendarKey;
    public final String dateKey;
    public final String eventId;
    public final LocalDate date;
    public final String time;
    public final boolean enabled;
    public final ReminderAnchor method;
    /** The key that names this reminder in the per-event screen state (key). */
    public final String label;
    /** sourceKey = key (CalendarEventJob's name: the key a stored Reminder's key() starts with). */
    public final String sourceKey;

    public ReminderSchedule(String key, String accountKey, String eventData, LocalDate reminderDate, String eventStart,
            boolean allDay, ReminderAnchor anchor, int offset, Instant triggerAt) {
        this.key = key;
        this.accountKey = accountKey;
        this.eventData = eventData;
        this.reminderDate = reminderDate;
        this.eventStart = eventStart;
        this.allDay = allDay;
        this.anchor = anchor;
        this.offset = offset;
        this.triggerAt = triggerAt;
        this.scopedId = key;
        this.calendarKey = accountKey;
        this.dateKey = eventData;
        this.eventId = eventData;
        this.date = reminderDate;
        this.time = eventStart;
        this.enabled = allDay;
        this.method = anchor;
        this.label = key;
        this.sourceKey = key;
    }

    @Override
    public String toString() {
        return "ReminderSchedule(key=" + key + ", accountKey=" + accountKey + ", eventData=" + eventData
                + ", reminderDate=" + reminderDate + ", eventStart=" + eventStart + ", allDay=" + allDay
                + ", anchor=" + anchor + ", offset=" + offset + ", triggerAt=" + triggerAt + ")";
    }
}
