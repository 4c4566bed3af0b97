/*
 * One potential conflict that Find Time lists for a day: two busy events that overlap (OVERLAP) or
 * that leave less than the travel buffer between them (TRAVEL_BUFFER), and the minutes between the
 * first's end and the second's start (negative for an overlap). A data class.
 */
package unnamed;

import java.util.Objects;

public final class ConflictItem {
    public final TravelMode kind;
    public final CalendarEvent first;
    public final CalendarEvent second;
    public final long gapMinutes;

    public ConflictItem(TravelMode kind, CalendarEvent first, CalendarEvent second, long gapMinutes) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.gapMinutes = gapMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConflictItem)) {
            return false;
        }
        ConflictItem o = (ConflictItem) other;
        return kind == o.kind && gapMinutes == o.gapMinutes && Objects.equals(first, o.first) && Objects.equals(second, o.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, first, second, gapMinutes);
    }

    @Override
    public String toString() {
        return "ConflictItem(kind=" + kind + ", first=" + first + ", second=" + second + ", gapMinutes=" + gapMinutes + ")";
    }
}
