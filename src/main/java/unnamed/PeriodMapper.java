/*
 * Turns an occurrence start into its period of the given length (Function<Temporal, TimePeriod>);
 * the kinds (0 RDATE dates, 1 RRULE dates, 2 EXRULE dates) do the same.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.util.function.Function;

public final class PeriodMapper implements Function {
    public final TemporalAmount length;
    public final byte kind;

    public PeriodMapper(TemporalAmount length, byte kind) {
        this.length = length;
        this.kind = kind;
    }

    @Override
    public Object apply(Object start) {
        return new TimePeriod((Temporal) start, length);
    }
}
