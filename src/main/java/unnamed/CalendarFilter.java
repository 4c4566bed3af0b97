/*
 * A Predicate whose test depends on variant: 0 accepts negative Integers, 1 accepts zone refs
 * whose id is exactly "UTC", 2 accepts date-based temporal units, 3 accepts non-empty strings, and
 * any other value accepts non-null Candidates.
 */
package unnamed;

import java.time.temporal.TemporalUnit;
import java.util.Objects;
import java.util.function.Predicate;

public final class CalendarFilter implements Predicate {
    public final byte variant;

    @Override
    public final boolean test(Object obj) {
        Object obj2 = obj;
        byte b = this.variant;
        boolean z = true;
        switch (b) {
            case 0:
                // Worked values: -5 gives -1 from the shift, so the result is true; 0 gives 0,
                // false; 7 gives 1, false; Integer.MIN_VALUE gives -1, true.
                Integer num = (Integer) obj2;
                // true only for negative values (sign of the number below zero)
                return (num.intValue() >> 31 | -num.intValue() >>> 31) >= 0 ? false : z;
            case 1:
                return "UTC".equals(((TimeZoneRef) obj2).zoneId());
            case 2:
                return ((TemporalUnit) obj2).isDateBased();
            case 3:
                return !((String) obj2).isEmpty();
            default:
                return Objects.nonNull((Candidate) obj2);
        }
    }

    public CalendarFilter(byte variant) {
        this.variant = variant;
    }
}
