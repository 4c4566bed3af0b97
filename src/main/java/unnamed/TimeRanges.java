/*
 * Checks a start and end time (LocalTime ISO texts) on a day: both must parse and the end must come
 * after the start. Answers the pair of date-times; throws IllegalArgumentException otherwise.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class TimeRanges {
    private TimeRanges() {
    }

    public static ValuePair<LocalDateTime, LocalDateTime> validate(LocalDate date, String startIso, String endIso) {
        if (startIso == null || startIso.isEmpty() || endIso == null || endIso.isEmpty()) {
            throw new IllegalArgumentException("Enter a start and an end time.");
        }
        LocalDateTime start = date.atTime(LocalTime.parse(startIso));
        LocalDateTime end = date.atTime(LocalTime.parse(endIso));
        if (!end.isAfter(start)) {
            throw new IllegalArgumentException("The end time must be after the start time.");
        }
        return new ValuePair<>(start, end);
    }
}
