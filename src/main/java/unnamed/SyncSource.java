/*
 * A window of days for reading, syncing and checking events and reminders: start is the first day,
 * end the day after the last one (exclusive), as every caller builds it (new SyncSource(day,
 * day.plusDays(1)) is the one day `day`; the Android calendar query reads start and end as the
 * instants of those days' starts). accepts and covers test one day against the window. A value:
 * equal windows are equal.
 * Other names that denote it: NotificationFilter, DateRange (in its range sense: days() lists the
 * days, overlaps() tests two windows).
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class SyncSource {
    public final LocalDate start;
    public final LocalDate end;

    public SyncSource(LocalDate start, LocalDate end) {
        this.start = Objects.requireNonNull(start, "start");
        this.end = Objects.requireNonNull(end, "end");
        if (end.isBefore(start)) {
            throw new IllegalArgumentException("The date range ends before it starts");
        }
    }

    /** True when the day lies in the window: on or after start and before end. */
    public boolean accepts(LocalDate date) {
        return date != null && !date.isBefore(start) && date.isBefore(end);
    }

    /** The same test as accepts (the availability screen's name). */
    public boolean covers(LocalDate date) {
        return accepts(date);
    }

    /** The days of the window in order, start up to the day before end (empty when end == start). */
    public java.util.List<LocalDate> days() {
        java.util.List<LocalDate> days = new java.util.ArrayList<>();
        for (LocalDate day = start; day.isBefore(end); day = day.plusDays(1L)) {
            days.add(day);
        }
        return days;
    }

    /** days() under its obfuscated name (TaskAction reads range.b()). */
    public java.util.List<LocalDate> b() {
        return days();
    }

    /** True when both windows are non-empty and share at least one day. */
    public boolean overlaps(SyncSource other) {
        return start.isBefore(end) && other.start.isBefore(other.end)
                && start.isBefore(other.end) && other.start.isBefore(end);
    }

    public LocalDate getStart() {
        return start;
    }

    public LocalDate getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SyncSource && start.equals(((SyncSource) other).start)
                && end.equals(((SyncSource) other).end);
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        return "SyncSource(start=" + start + ", end=" + end + ")";
    }
}
