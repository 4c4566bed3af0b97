/*
 * An immutable set of periods with its order (ical4j's PeriodList), for example the busy periods
 * of an expanded event.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class PeriodSet {

    public final Set periods;
    public final PeriodOrder order;

    public PeriodSet(PeriodOrder order) {
        this(Collections.EMPTY_SET, order);
    }

    /**
     * Copies the given periods into a TreeSet sorted by order. Periods that compare as equal keep
     * only one copy: under DEFAULT, that means the same start and end. Iteration follows that
     * order. The copy is wrapped unmodifiable, so later changes to the caller's set do not reach
     * this one.
     */
    public PeriodSet(Set periods, PeriodOrder order) {
        TreeSet sorted = new TreeSet(order);
        sorted.addAll(periods);
        this.periods = Collections.unmodifiableSet(sorted);
        this.order = order;
    }

    public Set getPeriods() {
        return periods;
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    /**
     * Joins the periods in set order with a bare comma and no spaces. For example, two periods p1
     * and p2 give "p1,p2", and an empty set gives "".
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (Object p : periods) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(p);
        }
        return b.toString();
    }
}
