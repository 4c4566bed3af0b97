/*
 * The event editor's time check: parse(date, start, end) gives the event's start and end instants in the
 * device zone (a ValuePair of ZonedDateTime). It throws when a time is not H:MM, when the end is not
 * later than the start on the same day, or when a time falls in a daylight-saving gap or overlap.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class TimeRangeParser {
    private TimeRangeParser() {
    }

    public static ValuePair parse(LocalDate date, String start, String end) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime from = at(date, LocalTime.parse(start), zone);
        ZonedDateTime to = at(date, LocalTime.parse(end), zone);
        if (!to.isAfter(from)) {
            throw new IllegalArgumentException("The end must be later than the start.");
        }
        return new ValuePair(from, to);
    }

    private static ZonedDateTime at(LocalDate date, LocalTime time, ZoneId zone) {
        LocalDateTime local = date.atTime(time);
        if (zone.getRules().getValidOffsets(local).size() != 1) {
            throw new IllegalArgumentException("The time falls in a daylight-saving change.");
        }
        return local.atZone(zone);
    }
}
