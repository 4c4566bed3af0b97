/*
 * Final pass over the expanded recurrence set (Consumer<TimePeriod>): every occurrence must have a
 * start and an end.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class PeriodAction implements Consumer {
    @Override
    public void accept(Object value) {
        TimePeriod period = (TimePeriod) value;
        Objects.requireNonNull(period.start, "start");
        Objects.requireNonNull(period.end, "end");
    }
}
