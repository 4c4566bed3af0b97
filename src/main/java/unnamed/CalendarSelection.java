/*
 * CalendarSelection: the saved calendar position of one account, as SecureCalendarStore.loadSelection
 * reads it: the selected date, the calendar's anchor date, the month day, and the agenda tab
 * ("Today" or "Calendar"). Handed on through HomeScreenLambda, CalendarImportAction and
 * CalendarLifecycleObserver. (In CalendarScreens' remembered `new CalendarSelection(..., (byte) 11)`
 * and UpdateEventTask.kt's `.calendars` the name means other things.)
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class CalendarSelection {
    public final LocalDate selectedDate;
    public final LocalDate calendarAnchor;
    public final LocalDate monthDay;
    public final String agenda;

    public CalendarSelection(LocalDate selectedDate, LocalDate calendarAnchor, LocalDate monthDay, String agenda) {
        this.selectedDate = selectedDate;
        this.calendarAnchor = calendarAnchor;
        this.monthDay = monthDay;
        this.agenda = agenda;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarSelection)) {
            return false;
        }
        CalendarSelection that = (CalendarSelection) other;
        return Objects.equals(selectedDate, that.selectedDate) && Objects.equals(calendarAnchor, that.calendarAnchor)
                && Objects.equals(monthDay, that.monthDay) && Objects.equals(agenda, that.agenda);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectedDate, calendarAnchor, monthDay, agenda);
    }

    @Override
    public String toString() {
        return "CalendarSelection(selectedDate=" + selectedDate + ", calendarAnchor=" + calendarAnchor
                + ", monthDay=" + monthDay + ", agenda=" + agenda + ")";
    }
}
