/*
 * SeriesDetails: a repeating Android calendar event as AndroidCalendarStore checked it before an
 * edit: its row id, calendar, title, first start (epoch ms), RRULE, RFC 5545 duration, all-day
 * flag, zone, description and location. seriesSelection matches the row only while all of these
 * are unchanged. Other names: SeriesInfo, SeriesRecord, EventRecord (series edit and delete tasks).
 */
package unnamed;

import java.util.Objects;

public final class SeriesDetails {
    public final long eventId;
    public final long calendarId;
    public final String title;
    public final long start;
    public final String rrule;
    public final String duration;
    public final boolean allDay;
    public final String timeZone;
    public final String description;
    public final String location;

    public SeriesDetails(long eventId, long calendarId, String title, long start, String rrule, String duration,
            boolean allDay, String timeZone, String description, String location) {
        this.eventId = eventId;
        this.calendarId = calendarId;
        this.title = title;
        this.start = start;
        this.rrule = rrule;
        this.duration = duration;
        this.allDay = allDay;
        this.timeZone = timeZone;
        this.description = description;
        this.location = location;
        this.id = eventId;
        this.startMillis = start;
    }

    /** Other names of eventId and start (SeriesEditTask). */
    public final long id;
    public final long startMillis;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SeriesDetails)) {
            return false;
        }
        SeriesDetails o = (SeriesDetails) other;
        return eventId == o.eventId && calendarId == o.calendarId && start == o.start && allDay == o.allDay
                && Objects.equals(title, o.title) && Objects.equals(rrule, o.rrule) && Objects.equals(duration, o.duration)
                && Objects.equals(timeZone, o.timeZone) && Objects.equals(description, o.description)
                && Objects.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, calendarId, title, start, rrule, duration, allDay, timeZone, description, location);
    }

    @Override
    public String toString() {
        return "SeriesDetails(eventId=" + eventId + ", calendarId=" + calendarId + ", title=" + title + ", start=" + start
                + ", rrule=" + rrule + ", duration=" + duration + ", allDay=" + allDay + ", timeZone=" + timeZone + ")";
    }
}
