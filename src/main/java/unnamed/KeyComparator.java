/*
 * Comparator of ListUtils.sortedWith for the reminder editor (kind 14): reminders by minutes before
 * the event, the nearest first; other kinds keep the given order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator<Object> {
    public final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 14) {
            return Integer.compare(((FormData) first).minutes, ((FormData) second).minutes);
        }
        return 0;
    }
}
