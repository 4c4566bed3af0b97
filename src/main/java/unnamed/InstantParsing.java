/*
 * An event time text (date, offset / zoned / local date-time, instant) as an Instant in the device's
 * zone, or null when it does not parse.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class InstantParsing {
    private InstantParsing() {
    }

    public static Instant parseOrNull(String text) {
        ZonedDateTime time = CalendarEvent.parseTime(text, ZoneId.systemDefault());
        return time == null ? null : time.toInstant();
    }
}
