/*
 * Expands a date into the list of dates that satisfy source.rules, with mode choosing the span: 0
 * keeps the date itself, 1 scans its month, 2 its week under source.weekFields, and any other
 * value its year. For each candidate the rules are mapped with KeyMapper and tested with
 * DayMatcher, which receives the candidate and a kind byte. Candidates are visited in ascending
 * order and appended one by one, so results stay sorted even though each test runs on a parallel
 * stream.
 */
package unnamed;

import java.time.Month;
import java.time.Year;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class DateRangeMapper implements Function {
    public final byte mode;
    public final DateSource source;

    public DateRangeMapper(DateSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object object) {
        byte mode = this.mode;
        DateSource source = this.source;
        return switch (mode) {
            case 0 -> {
                Temporal temporal = (Temporal) object;
                // Returns a one-element list when the day key of the date is among the rules,
                // otherwise an empty list.
                List result = source.rules.contains(DayKeys.of(TemporalUtils.dayOf(temporal))) ? Collections.singletonList(temporal) : Collections.EMPTY_LIST;
                yield result;
            }
            case 1 -> {
                Temporal temporal = (Temporal) object;
                ArrayList monthDays = new ArrayList();
                Month month = Month.of(TemporalUtils.monthOf(temporal).month);
                boolean leap = Year.isLeap(TemporalUtils.getField(temporal, ChronoField.YEAR));
                int i = 1;
                // The month length depends on the leap flag from the YEAR field: February 2024
                // gives 29 candidates, February 2023 gives 28.
                while (i <= month.length(leap)) {
                    Temporal temporal2 = TemporalUtils.withField(temporal, ChronoField.DAY_OF_MONTH, i);
                    boolean match = source.rules.parallelStream().map(new KeyMapper((byte) 1)).anyMatch(new DayMatcher(this, temporal2, (byte) 0));
                    if (match) {
                        monthDays.add(temporal2);
                    }
                    i += 1;
                }
                yield monthDays;
            }
            case 2 -> {
                Temporal temporal = (Temporal) object;
                ArrayList weekDays = new ArrayList();
                WeekFields weekFields = (WeekFields) source.weekFields;
                int i = 1;
                // Days 1 to 7 are set through weekFields.dayOfWeek(), so which day counts as first
                // follows that week definition.
                while (i <= 7) {
                    TemporalField element = weekFields.dayOfWeek();
                    Temporal temporal2 = TemporalUtils.withField(temporal, element, i);
                    boolean match = source.rules.parallelStream().map(new KeyMapper((byte) 1)).anyMatch(new DayMatcher(this, temporal2, (byte) 1));
                    if (match) {
                        weekDays.add(temporal2);
                    }
                    i += 1;
                }
                yield weekDays;
            }
            default -> {
                Temporal temporal = (Temporal) object;
                ArrayList yearDays = new ArrayList();
                int i = TemporalUtils.getField(temporal, ChronoField.YEAR);
                int days = 1;
                // Year.of(i).length() is 366 for a leap year and 365 otherwise, so 2024 yields 366
                // candidates.
                while (days <= Year.of(i).length()) {
                    Temporal temporal2 = TemporalUtils.withField(temporal, ChronoField.DAY_OF_YEAR, days);
                    boolean match = source.rules.parallelStream().map(new KeyMapper((byte) 1)).anyMatch(new DayMatcher(this, temporal2, (byte) 2));
                    if (match) {
                        yearDays.add(temporal2);
                    }
                    days += 1;
                }
                yield yearDays;
            }
        };
    }
}
