/*
 * DateFilter: the predicate CalendarParser passes to ListUtils.filter over the expanded occurrences
 * of a timed series: keeps an occurrence whose start reads as an instant in the device zone, and
 * every all-day occurrence (so that the caller's "mixed event times" check sees it). kind is the
 * lambda tag (only 1 is used).
 */
package unnamed;

import java.time.ZoneId;

public final class DateFilter implements OneArgFunction {
    public final ZoneId zoneId;
    public final byte kind;

    public DateFilter(ZoneId zoneId, byte kind) {
        this.zoneId = zoneId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        CalendarEvent event = (CalendarEvent) item;
        return event.allDay || EqualityPolicy.parseInstantIn(event.start, this.zoneId) != null;
    }
}
