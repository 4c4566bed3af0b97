/*
 * removeIf predicate of the recurrence expansion: true for an occurrence (TimePeriod) whose start is
 * one of the builder's EXDATE dates. A date-only EXDATE also removes a timed occurrence on that day.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.Temporal;
import java.util.function.Predicate;

public final class ExclusionFilter implements Predicate {
    public final RecurrenceSetBuilder builder;
    public final byte kind;

    public ExclusionFilter(RecurrenceSetBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Temporal start = ((TimePeriod) value).start;
        for (Object excluded : builder.exceptionDates) {
            if (excluded.equals(start)) {
                return true;
            }
            if (excluded instanceof LocalDate && !(start instanceof LocalDate)
                    && excluded.equals(LocalDate.from(TimePeriod.toInstant(start).atZone(java.time.ZoneId.systemDefault())))) {
                return true;
            }
        }
        return false;
    }
}
