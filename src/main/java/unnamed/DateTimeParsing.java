/*
 * Reads a stored event time text as an Instant: an offset date-time ("2024-05-01T09:30+02:00"),
 * an instant ("...Z"), a zoned date-time, or a local date-time or date taken in the given zone.
 * Returns null when the text is none of these.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class DateTimeParsing {
    private DateTimeParsing() {
    }

    public static Instant parseInstant(String text, ZoneId zone) {
        ZonedDateTime time = CalendarEvent.parseTime(text, zone);
        return time == null ? null : time.toInstant();
    }
}
