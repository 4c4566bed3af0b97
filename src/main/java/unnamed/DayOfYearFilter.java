/*
 * Filters or expands a list of Temporal values by a set of days of the year, as one rule step
 * driven by the recurrence frequency held in the base class. apply casts its input to a List and
 * hands it to filterDays. filterDays returns the input untouched, expands each value for a yearly
 * rule, or keeps only the matching values otherwise.
 */
package unnamed;

import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class DayOfYearFilter extends TemporalRule {

  public final transient LogSink log = LogSinks.forClass(DayOfYearFilter.class);

  public final List days;

  public DayOfYearFilter(ValueRangeList daysOfYear, RecurrenceFrequency frequency) {
    super(frequency);
    this.days = daysOfYear;
  }

  @Override
  public final Object apply(Object temporals) {
    return filterDays((List) temporals);
  }

  /**
   * Takes a list of Temporal objects and filters or expands it by the configured days of the year,
   * depending on the current frequency.
   *
   * @param temporalList A list of Temporal objects to be filtered based on the days of the year.
   * @return If the `days` list is empty, the method returns the `temporalList`. Otherwise, for a
   *     yearly rule each Temporal is expanded to the configured days of its year; for any other
   *     rule only the Temporals whose day of year is in the `days` list are kept.
   */
  public final List filterDays(List temporalList) {
    if (this.days.isEmpty()) {
      return temporalList;
    }

    List result = new ArrayList<>();
    for (Temporal d : (List<Temporal>) temporalList) {
      if (this.rule == RecurrenceFrequency.YEARLY) {
        // One input may yield several results, and all of them are appended in order before the
        // next input is handled.
        List yearlyDays = new TemporalExpander(this, (byte) 3).expand(d);
        result.addAll(yearlyDays);
        continue;
      }
      List validatedDaysOfYear = this.days;
      // For example, with days [1, 100] a date on day 100 is kept and one on day 101 is dropped.
      Optional ao =
          validatedDaysOfYear.contains(
                  TemporalRule.getFieldValue(d, ChronoField.DAY_OF_YEAR))
              ? Optional.of(d)
              : Optional.empty();
      ao.ifPresent(new ListAppender(result, (byte) 0));
    }
    return result;
  }
}
