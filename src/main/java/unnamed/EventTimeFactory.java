/*
 * EventTimeFactory: builds a timed event's start and end (DateTimeFormats) from its date and two
 * "HH:mm" texts, in the device zone or a given one. The end must fall after the start on the same
 * day, and a wall time that the zone skips (a DST gap) is refused rather than shifted, so the
 * stored instants always show the times the user typed.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class EventTimeFactory {
    private EventTimeFactory() {
    }

    public static DateTimeFormats create(LocalDate date, String startText, String endText) {
        return create(date, startText, endText, ZoneId.systemDefault());
    }

    public static DateTimeFormats create(LocalDate date, String startText, String endText, ZoneId zone) {
        ZonedDateTime start = at(date, startText, zone);
        ZonedDateTime end = at(date, endText, zone);
        if (!end.isAfter(start)) {
            throw new IllegalArgumentException("End time must be after start time");
        }
        return new DateTimeFormats(start, end);
    }

    public static DateTimeFormats createInZone(LocalDate date, String startText, String endText, ZoneId zone) {
        return create(date, startText, endText, zone);
    }

    private static ZonedDateTime at(LocalDate date, String text, ZoneId zone) {
        LocalTime time = LocalTime.parse(text.trim(), DateTimeFormats.FORMATTER);
        LocalDateTime local = LocalDateTime.of(date, time);
        ZonedDateTime zoned = ZonedDateTime.of(local, zone);
        if (!zoned.toLocalDateTime().equals(local)) {
            throw new IllegalArgumentException("This time does not exist in the calendar's time zone");
        }
        return zoned;
    }
}
