/*
 * Expands one RRULE or EXRULE (a RecurrenceRule) into its occurrence starts from the seed DTSTART
 * that begin at or after earliestStart and before the window end (Function<RecurrenceRule, List>).
 * Kind 0 serves RRULE, kind 1 EXRULE; both expand the same way.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.function.Function;

public final class RuleExpander implements Function {
    public final Temporal seed;
    public final Temporal earliestStart;
    public final TimePeriod window;
    public final byte kind;

    public RuleExpander(Temporal seed, Temporal earliestStart, TimePeriod window, byte kind) {
        this.seed = seed;
        this.earliestStart = earliestStart;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public Object apply(Object rule) {
        return ((RecurrenceRule) rule).getDates(seed, earliestStart, window.end);
    }
}
