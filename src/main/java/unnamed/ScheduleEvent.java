/*
 * An event read from a schedule image by DateParser.extractEvents: its date, title and description,
 * and the two doubts the reader had (year guessed, weekday word not matching the date).
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class ScheduleEvent {
    public final LocalDate date;
    public final String title;
    public final String description;
    public final boolean yearGuessed;
    public final boolean weekdayMismatch;

    public ScheduleEvent(LocalDate date, String title, String description, boolean yearGuessed, boolean weekdayMismatch) {
        this.date = date;
        this.title = title;
        this.description = description;
        this.yearGuessed = yearGuessed;
        this.weekdayMismatch = weekdayMismatch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleEvent)) {
            return false;
        }
        ScheduleEvent e = (ScheduleEvent) o;
        return yearGuessed == e.yearGuessed && weekdayMismatch == e.weekdayMismatch && Objects.equals(date, e.date)
                && Objects.equals(title, e.title) && Objects.equals(description, e.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, title, description, yearGuessed, weekdayMismatch);
    }

    @Override
    public String toString() {
        return "ScheduleEvent(date=" + date + ", title=" + title + ", description=" + description + ")";
    }
}
