/*
 * Orders java.time values of the iCalendar properties (ical4j's TemporalComparator): values of one
 * type by their natural order, mixed types (a date against a date-time, a local against a zoned
 * time) by the instant they denote, a date or local time being read in the system's zone.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.Temporal;
import java.util.Comparator;

public final class TemporalComparator implements Comparator<Temporal> {
    public static final TemporalComparator INSTANCE = new TemporalComparator();

    private TemporalComparator() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compare(Temporal a, Temporal b) {
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return toInstant(a).compareTo(toInstant(b));
    }

    private static Instant toInstant(Temporal t) {
        ZoneId zone = ZoneId.systemDefault();
        if (t instanceof Instant) {
            return (Instant) t;
        }
        if (t instanceof ZonedDateTime) {
            return ((ZonedDateTime) t).toInstant();
        }
        if (t instanceof OffsetDateTime) {
            return ((OffsetDateTime) t).toInstant();
        }
        if (t instanceof LocalDateTime) {
            return ((LocalDateTime) t).atZone(zone).toInstant();
        }
        if (t instanceof LocalDate) {
            return ((LocalDate) t).atStartOfDay(zone).toInstant();
        }
        return Instant.from(t);
    }
}
