/*
 * One day cell of the month grid: its date, whether it is selected, today, inside the shown month,
 * and its events.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class CalendarDay {
    public final LocalDate date;
    /** date under the name a day-cell click reads (DeferredAction mode 10; DayModel). */
    public final LocalDate day;
    public final boolean selected;
    public final boolean today;
    public final boolean inMonth;
    public final List events;

    public CalendarDay(LocalDate date, boolean selected, boolean today, boolean inMonth, List events) {
        this.date = date;
        this.day = date;
        this.selected = selected;
        this.today = today;
        this.inMonth = inMonth;
        this.events = events;
    }
}
