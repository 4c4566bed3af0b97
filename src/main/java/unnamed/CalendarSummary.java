/*
 * The month the calendar shows: its first day and its days in order.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class CalendarSummary {
    public final LocalDate firstDay;

    public CalendarSummary(LocalDate anyDay) {
        // Normalising to day 1 makes every day of one month yield an equal summary; for example,
        // day 17 of a month becomes day 1 of that month.
        this.firstDay = anyDay.withDayOfMonth(1);
    }

    public List<LocalDate> days() {
        ArrayList<LocalDate> days = new ArrayList<>();
        // lengthOfMonth handles leap years, so a 29-day February gives days 1 to 29 in order.
        for (int i = 0; i < firstDay.lengthOfMonth(); i++) {
            days.add(firstDay.plusDays(i));
        }
        return days;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on firstDay.
        return o instanceof CalendarSummary && ((CalendarSummary) o).firstDay.equals(firstDay);
    }

    @Override
    public int hashCode() {
        return firstDay.hashCode();
    }
}
