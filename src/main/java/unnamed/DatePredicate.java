/*
 * Event test on a day, as a kotlin Function1 for ListUtils.filter. Kind 0 (the agenda cache
 * snapshot, CalendarCache.writeCalendarSnapshot): keeps the events that have not ended before the
 * day, so today's and later events are cached. Other kinds: keeps the events that cover the day.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function1;

public final class DatePredicate implements Function1<Object, Boolean> {
    public final LocalDate day;
    public final byte kind;

    public DatePredicate(LocalDate day, byte kind) {
        this.day = day;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        CalendarEvent event = (CalendarEvent) item;
        if (this.kind == 0) {
            try {
                return !event.localEndDate().isBefore(this.day);
            } catch (RuntimeException e) {
                return false;
            }
        }
        return CalendarEvent.occursOn(event, this.day);
    }
}
