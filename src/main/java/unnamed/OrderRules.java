/*
 * kotlin.comparisons' reverseOrder() (ReverseOrderComparator) under the name CalendarItems uses:
 * DESCENDING orders Comparable values from largest to smallest (CalendarItems.withDescriptionAndLocation
 * removes line indices from the last one back, so the ones still to remove stay valid). No other names.
 */
package unnamed;

import java.util.Comparator;

public final class OrderRules {
    private OrderRules() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator DESCENDING = Comparator.reverseOrder();
}
