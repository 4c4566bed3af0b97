/*
 * A period of time (ical4j's Period): a start Temporal and an end Temporal, or a start and a
 * duration. Used for busy periods and recurrence expansion. Floating values (LocalDate,
 * LocalDateTime) are placed in the system default zone when compared as instants. Periods order by
 * start, then end, so a TreeSet keeps them in time order.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.util.Objects;

public class TimePeriod implements Comparable {

    public final Temporal start;
    public final Temporal end;
    public final TemporalAmount duration;

    public TimePeriod(Temporal start, Temporal end) {
        this.start = start;
        this.end = end;
        this.duration = null;
    }

    public TimePeriod(Temporal start, TemporalAmount duration) {
        this.start = start;
        this.end = start.plus(duration);
        this.duration = duration;
    }

    public Temporal getStart() {
        return start;
    }

    public Temporal getEnd() {
        return end;
    }

    /** The period as two instants. */
    public InstantRange toInstants() {
        return new InstantRange(toInstant(start), toInstant(end));
    }

    /** Whether the two periods share some time (touching ends do not overlap). */
    public boolean overlaps(TimePeriod other) {
        InstantRange a = toInstants();
        InstantRange b = other.toInstants();
        return a.start.isBefore(b.end) && b.start.isBefore(a.end);
    }

    /** The smallest period covering both. */
    public TimePeriod union(TimePeriod other) {
        Temporal s = toInstant(other.start).isBefore(toInstant(start)) ? other.start : start;
        Temporal e = toInstant(other.end).isAfter(toInstant(end)) ? other.end : end;
        return new TimePeriod(s, e);
    }

    /** A Temporal as an instant; floating values in the system default zone. */
    public static Instant toInstant(Temporal t) {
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
            return ((LocalDateTime) t).atZone(ZoneId.systemDefault()).toInstant();
        }
        if (t instanceof LocalDate) {
            return ((LocalDate) t).atStartOfDay(ZoneId.systemDefault()).toInstant();
        }
        return Instant.from(t);
    }

    /**
     * Parses an iCalendar DURATION (RFC 5545 3.3.6), for example P1D, PT1H30M, -P2W, P1DT2H:
     * a Period when it has only weeks or days, else a Duration.
     */
    public static TemporalAmount parseDuration(String text) {
        String s = text.trim().toUpperCase(java.util.Locale.ROOT);
        boolean negative = s.startsWith("-");
        if (s.startsWith("-") || s.startsWith("+")) {
            s = s.substring(1);
        }
        if (s.endsWith("W") && s.indexOf('T') < 0) {
            Period p = Period.ofWeeks(Integer.parseInt(s.substring(1, s.length() - 1)));
            return negative ? p.negated() : p;
        }
        int t = s.indexOf('T');
        if (t < 0) {
            Period p = Period.parse(s);
            return negative ? p.negated() : p;
        }
        Duration d = Duration.parse(s);
        return negative ? d.negated() : d;
    }

    @Override
    public int compareTo(Object other) {
        TimePeriod p = (TimePeriod) other;
        int c = toInstant(start).compareTo(toInstant(p.start));
        return c != 0 ? c : toInstant(end).compareTo(toInstant(p.end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimePeriod && start.equals(((TimePeriod) other).start)
                && end.equals(((TimePeriod) other).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    /** start/end in iCalendar form. */
    @Override
    public String toString() {
        return DateProperty.format(start) + "/" + DateProperty.format(end);
    }
}
