/*
 * The event form's values as ReminderSubmitAction (kind 0) saves them: title, location and notes, the
 * day, the start and end times ("HH:mm"), the repeat rule (null for one event), whether it is all-day,
 * the repeat's last day and an all-day event's last day (null for one day).
 */
package unnamed;

import java.time.LocalDate;

public final class EventForm {
    public final String title;
    public final String location;
    public final String notes;
    public final LocalDate date;
    public final String startTime;
    public final String endTime;
    public final Recurrence recurrence;
    public final boolean allDay;
    public final LocalDate recurrenceEnd;
    public final LocalDate endDate;

    public EventForm(String title, String location, String notes, LocalDate date, String startTime, String endTime, Recurrence recurrence,
            boolean allDay, LocalDate recurrenceEnd, LocalDate endDate) {
        this.title = title;
        this.location = location;
        this.notes = notes;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recurrence = recurrence;
        this.allDay = allDay;
        this.recurrenceEnd = recurrenceEnd;
        this.endDate = endDate;
    }
}
