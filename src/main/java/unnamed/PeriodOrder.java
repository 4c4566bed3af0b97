/*
 * How the periods of a PeriodSet are ordered and written (ical4j's PeriodList format). DEFAULT:
 * by start then end, as TimePeriod compares.
 */
package unnamed;

import java.util.Comparator;

public final class PeriodOrder implements Comparator {

    public static final PeriodOrder DEFAULT = new PeriodOrder();

    @Override
    public int compare(Object a, Object b) {
        return ((TimePeriod) a).compareTo(b);
    }
}
