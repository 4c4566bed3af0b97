/*
 * Order of the calendar list's duplicate groups (lists of CalendarSource2): kind 11 (groups by name)
 * by the first calendar's name, case-insensitive; kind 10 (groups by sync key) by the first
 * calendar's sync key.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class DuplicateGroupComparator implements Comparator<Object> {
    public final byte kind;

    public DuplicateGroupComparator(byte kind) {
        this.kind = kind;
    }

    private String keyOf(Object group) {
        CalendarSource2 first = (CalendarSource2) ((List) group).get(0);
        String key = kind == 10 ? first.syncKey : first.name;
        return key == null ? "" : key;
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 10 ? keyOf(a).compareTo(keyOf(b)) : keyOf(a).compareToIgnoreCase(keyOf(b));
    }
}
