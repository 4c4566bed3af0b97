/*
 * The expansion step of a recurrence rule part (ical4j's ByYearDayRule.expand as a kind-tagged lambda
 * of DayOfYearFilter): kind 3 turns one date into the same date moved to each of the rule's days of
 * the year, in the rule's order; a negative day counts from the end of the year (-1 = the last day),
 * and a day the year does not have (366 in a common year) yields nothing.
 */
package unnamed;

import java.time.Year;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;

public final class TemporalExpander {
    public final DayOfYearFilter rule;
    public final byte kind;

    public TemporalExpander(DayOfYearFilter rule, byte kind) {
        this.rule = rule;
        this.kind = kind;
    }

    public List expand(Temporal date) {
        ArrayList result = new ArrayList();
        int length = Year.of(TemporalRule.getFieldValue(date, ChronoField.YEAR)).length();
        for (Object item : rule.days) {
            int day = ((Number) item).intValue();
            int dayOfYear = day > 0 ? day : length + 1 + day;
            if (dayOfYear >= 1 && dayOfYear <= length) {
                result.add(TemporalRule.withField(date, ChronoField.DAY_OF_YEAR, dayOfYear));
            }
        }
        return result;
    }
}
