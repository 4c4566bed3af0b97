/*
 * One open time slot that Find Time offers (HomeAssistantUtils.findOpenSlots): its start and end (zoned date
 * times) on the searched day. A data class.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Objects;

public final class TimeSlot {
    public final ZonedDateTime start;
    public final ZonedDateTime end;

    public TimeSlot(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSlot && Objects.equals(start, ((TimeSlot) other).start)
                && Objects.equals(end, ((TimeSlot) other).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "TimeSlot(start=" + start + ", end=" + end + ")";
    }
}
