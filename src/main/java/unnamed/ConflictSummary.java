/*
 * The Day Agenda's summary of the selected day: the number of event groups, how many are all-day and
 * how many timed, and the next timed event still to start (null when none). A data class.
 */
package unnamed;

import java.util.Objects;

public final class ConflictSummary {
    public final int total;
    public final int allDay;
    public final int timed;
    public final CalendarEvent next;

    public ConflictSummary(int total, int allDay, int timed, CalendarEvent next) {
        this.total = total;
        this.allDay = allDay;
        this.timed = timed;
        this.next = next;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConflictSummary)) {
            return false;
        }
        ConflictSummary o = (ConflictSummary) other;
        return total == o.total && allDay == o.allDay && timed == o.timed && Objects.equals(next, o.next);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, allDay, timed, next);
    }

    @Override
    public String toString() {
        return "ConflictSummary(total=" + total + ", allDay=" + allDay + ", timed=" + timed + ", next=" + next + ")";
    }
}
