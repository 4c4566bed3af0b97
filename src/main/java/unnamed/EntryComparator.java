/*
 * EntryComparator: orders map entries by key (kotlin's compareBy { it.key }), so that a map saved as
 * text always gives the same lines. The byte is the compiler's lambda number (7, 8, 11 ...); every
 * kind compares keys. Other names: KeyComparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable keyA = (Comparable) ((Map.Entry) a).getKey();
        Comparable keyB = (Comparable) ((Map.Entry) b).getKey();
        if (keyA == keyB) {
            return 0;
        }
        if (keyA == null) {
            return -1;
        }
        if (keyB == null) {
            return 1;
        }
        return keyA.compareTo(keyB);
    }
}
