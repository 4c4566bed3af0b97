/*
 * Event details kept with a local reminder so that its notification and the Pinned Reminders
 * screen can show the event without reading the calendar again: title, end, location, calendar
 * id, calendar provider, iCalendar uid and recurrence id (the "details" object of a record in
 * LocalReminderStore).
 * Other names: ReminderExtras (CalendarScreens PinnedReminders, where notes is the location).
 */
package unnamed;

import java.util.Objects;

public final class ReminderDetails {
    public final String title;
    public final String end;
    public final String location;
    public final String calendarId;
    public final CalendarType provider;
    public final String uid;
    public final String recurrenceId;
    /** The line shown under the title on the Pinned Reminders screen: the location. */
    public final String notes;

    public ReminderDetails(String title, String end, String location, String calendarId, CalendarType provider,
            String uid, String recurrenceId) {
        this.title = title;
        this.end = end;
        this.location = location;
        this.calendarId = calendarId;
        this.provider = provider;
        this.uid = uid;
        this.recurrenceId = recurrenceId;
        this.notes = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderDetails)) {
            return false;
        }
        ReminderDetails that = (ReminderDetails) other;
        return Objects.equals(title, that.title) && Objects.equals(end, that.end)
                && Objects.equals(location, that.location) && Objects.equals(calendarId, that.calendarId)
                && provider == that.provider && Objects.equals(uid, that.uid)
                && Objects.equals(recurrenceId, that.recurrenceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, end, location, calendarId, provider, uid, recurrenceId);
    }

    @Override
    public String toString() {
        return "ReminderDetails(title=" + title + ", end=" + end + ", location=" + location + ", calendarId="
                + calendarId + ", provider=" + provider + ", uid=" + uid + ", recurrenceId=" + recurrenceId + ")";
    }
}
