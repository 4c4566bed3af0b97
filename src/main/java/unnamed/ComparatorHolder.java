/*
 * A calendar comparator picked by kind. Kind 7: by the user's saved order (a map of calendar id to
 * position; calendars without one come last). Kind 8: the given comparator itself (sortWith's wrapper).
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorHolder implements Comparator<Object> {
    public final Object source;
    public final byte kind;

    public ComparatorHolder(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            return ((Comparator<Object>) source).compare(a, b);
        }
        Map order = (Map) source;
        return Integer.compare(position(order, (CalendarSource2) a), position(order, (CalendarSource2) b));
    }

    private static int position(Map order, CalendarSource2 calendar) {
        Object p = order == null ? null : order.get(calendar.id);
        return p instanceof Number ? ((Number) p).intValue() : Integer.MAX_VALUE;
    }
}
