/*
 * A date that DateParser found among the words of a schedule: the date, the words that formed it
 * (weekday, month or slash date, day, year), whether the year was guessed, and whether a weekday
 * word disagreed with the date. Its box is the union of its words' boxes.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Set;

public final class DateCandidate {
    public final LocalDate date;
    public final Set words;
    public final boolean yearGuessed;
    public final boolean weekdayMismatch;

    public DateCandidate(LocalDate date, Set words, boolean yearGuessed, boolean weekdayMismatch) {
        this.date = date;
        this.words = words;
        this.yearGuessed = yearGuessed;
        this.weekdayMismatch = weekdayMismatch;
    }

    public int left() {
        int v = Integer.MAX_VALUE;
        for (Object w : words) {
            v = Math.min(v, ((Word) w).left);
        }
        return v;
    }

    public int right() {
        int v = Integer.MIN_VALUE;
        for (Object w : words) {
            v = Math.max(v, ((Word) w).right);
        }
        return v;
    }

    public int top() {
        int v = Integer.MAX_VALUE;
        for (Object w : words) {
            v = Math.min(v, ((Word) w).top);
        }
        return v;
    }

    public int bottom() {
        int v = Integer.MIN_VALUE;
        for (Object w : words) {
            v = Math.max(v, ((Word) w).bottom);
        }
        return v;
    }
}
