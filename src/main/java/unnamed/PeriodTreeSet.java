/*
 * A mutable set of periods kept in time order while a recurrence is expanded (a TreeSet of
 * TimePeriod).
 */
package unnamed;

import java.util.TreeSet;

public final class PeriodTreeSet extends TreeSet {

    public PeriodTreeSet() {
        super(PeriodOrder.DEFAULT);
    }
}
