/*
 * CalendarEvent2: a blank event row the user adds to a list and then fills in: title, date and
 * time text, all-day flag and duration in minutes, with a fresh id (g, also id) that the screen
 * keeps as the row being edited.
 */
package unnamed;

import java.util.UUID;

public final class CalendarEvent2 {
    public final String title;
    public final String date;
    public final String time;
    public final boolean allDay;
    public final int durationMinutes;
    public final String g;
    public final String id;

    public CalendarEvent2(String title, String date, String time, boolean allDay, int durationMinutes) {
        this.title = title;
        this.date = date;
        this.time = time;
        this.allDay = allDay;
        this.durationMinutes = durationMinutes;
        this.g = UUID.randomUUID().toString();
        this.id = g;
    }

    @Override
    public String toString() {
        return "CalendarEvent2(id=" + g + ", title=" + title + ", date=" + date + ", time=" + time + ", allDay=" + allDay
                + ", durationMinutes=" + durationMinutes + ")";
    }
}
