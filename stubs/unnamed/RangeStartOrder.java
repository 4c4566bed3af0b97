/*
 * Stand-in for Compose UI's sort of paragraph style ranges by start (compareBy { it.start }): orders
 * AnnotatedString ranges (oc) by their start offset. Other names: ah0 with kind 6 (PreferenceSync).
 */
package unnamed;

import java.util.Comparator;

public final class RangeStartOrder implements Comparator<Object> {
    public RangeStartOrder(byte kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((oc) first).b, ((oc) second).b);
    }
}
