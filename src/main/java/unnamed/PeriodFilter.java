/*
 * Keeps the RDATE values that fall in the expansion window (Predicate): kind 0 tests a date (its
 * start lies in [window start, window end)), kind 1 a period (it overlaps the window).
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.function.Predicate;

public final class PeriodFilter implements Predicate {
    public final TimePeriod window;
    public final byte kind;

    public PeriodFilter(TimePeriod window, byte kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 0) {
            Instant at = TimePeriod.toInstant((Temporal) value);
            InstantRange range = window.toInstants();
            return !at.isBefore(range.start) && at.isBefore(range.end);
        }
        return window.overlaps((TimePeriod) value);
    }
}
