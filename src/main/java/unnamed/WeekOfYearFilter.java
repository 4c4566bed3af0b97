/*
 * Rewrites a list of dates by week of the week-based year: for each input date and each configured
 * week number, it emits that date moved into the given week. Weeks are counted with the chosen
 * first day of week and at least four days in the first week. An empty week list passes the input
 * through unchanged.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.temporal.Temporal;
import java.time.temporal.ValueRange;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;

public final class WeekOfYearFilter extends AbstractDateFilter {
    public final transient EventLogger logger = EventLoggerFactory.getLogger(WeekOfYearFilter.class);
    
    public final List weekNumbers;
    public final WeekFields weekFields;

    public WeekOfYearFilter(NumberList weekNumbers, FilterSource baseFilter, DayOfWeek firstDayOfWeek) {
        super(baseFilter);
        this.weekNumbers = weekNumbers;

        if (firstDayOfWeek != null) {
            // Requires at least four days in the first week; with Monday as the first day, this
            // matches the ISO week rules.
            this.weekFields = WeekFields.of(firstDayOfWeek, 4);
        } else {
            this.weekFields = WeekFields.of(DayOfWeek.MONDAY, 4);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return filterWeeks((List) obj);
    }

    public final List filterWeeks(List dateList) {
        List weekNumbers = this.weekNumbers;
        // With no week numbers, the same list object is returned, not a copy.
        if (weekNumbers.isEmpty()) {
            return dateList;
        } else {
            ArrayList filteredList = new ArrayList();

            for (Temporal current : (List<Temporal>) dateList) {
                WeekFields weekFields = this.weekFields;
                ValueRange range =
                        weekFields.weekOfWeekBasedYear()
                                .rangeRefinedBy(current);

                // The number of weeks in this date's week-based year, 52 or 53 under these week
                // rules.
                int maxWeeks = (int) range.getMaximum();

                for (Integer week : (List<Integer>) weekNumbers) {
                    int weekOffset = week;

                    // Zero and values beyond the year's week count in either direction are logged
                    // at debug level and skipped.
                    if (weekOffset != 0
                            && weekOffset >= -maxWeeks
                            && weekOffset <= maxWeeks) {
                        Temporal newDate;

                        // Each valid number adds one date, so the output can be longer than the
                        // input and is ordered by date, then by week. For example, with 52 weeks,
                        // -1 maps to 52 + 1 - 1 = 52 and -2 maps to 51.
                        if (weekOffset > 0) {
                            newDate = AbstractDateFilter.withField(current, weekFields.weekOfWeekBasedYear(), weekOffset);
                        } else if (maxWeeks >= -weekOffset) {
                            // negative offsets count back from the last week of the year
                            newDate = AbstractDateFilter.withField(current, weekFields.weekOfWeekBasedYear(),
                                    maxWeeks + 1 + weekOffset);
                        } else {
                            continue;
                        }

                        filteredList.add(newDate);
                    } else {
                        EventLogger log = this.logger;
                        if (log.isDebugEnabled()) {
                            log.debug("Invalid week of year: " + weekOffset);
                        }
                    }
                }
            }

            return filteredList;
        }
    }
}
