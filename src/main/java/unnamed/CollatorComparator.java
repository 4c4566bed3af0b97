/*
 * Calendars ordered by a first comparator (the saved order), then by name under the locale's Collator.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator<Object> {
    public final Comparator<Object> first;
    public final Collator collator;

    public CollatorComparator(Comparator<Object> first, Collator collator) {
        this.first = first;
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        int c = first.compare(a, b);
        if (c != 0) {
            return c;
        }
        String na = ((CalendarSource2) a).name;
        String nb = ((CalendarSource2) b).name;
        return collator.compare(na == null ? "" : na, nb == null ? "" : nb);
    }
}
