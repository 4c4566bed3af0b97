/*
 * DateTimeFormats: an event's start and end as zoned date-times (what EventTimeFactory.create and
 * DateTimeParser2.parseRange build from a date, two "HH:mm" texts and a zone), plus the shared time
 * formatter those texts use. Other names: EventTimesTemplate (map); the static FORMATTER,
 * DATE_FORMAT and formatter fields are the one "HH:mm" formatter.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Objects;

public final class DateTimeFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
    public static final DateTimeFormatter DATE_FORMAT = FORMATTER;
    public static final DateTimeFormatter formatter = FORMATTER;

    public final ZonedDateTime start;
    public final ZonedDateTime end;

    public DateTimeFormats(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeFormats)) {
            return false;
        }
        DateTimeFormats that = (DateTimeFormats) other;
        return Objects.equals(start, that.start) && Objects.equals(end, that.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "EventTimes(start=" + start + ", end=" + end + ")";
    }
}
