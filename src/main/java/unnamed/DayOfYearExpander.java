/*
 * Function whose job depends on the mode byte fixed at construction. Modes 0 to 2 treat the source
 * as an ExpandRule and pass each of its values to an ExpandConsumer of the same mode, which fills
 * a new result list for the given temporal. Any other mode treats the source as a DayOfYearRule
 * and returns the base temporal moved to each valid day of year in the rule.
 */
package unnamed;

import java.time.Year;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class DayOfYearExpander implements Function {
  public final byte mode;

  public final TemporalHelper source;

  public DayOfYearExpander(TemporalHelper temporalHelper, byte mode) {
    this.mode = mode;
    this.source = temporalHelper;
  }

  public ArrayList selectDaysOfYear(Temporal base) {
    DayOfYearRule rule = (DayOfYearRule) source;
    ArrayList<Temporal> results = new ArrayList<>();
    Diagnostics diag = rule.diagnostics;
    // The year length comes from the base's YEAR field, so it is 365 or 366.
    int yearLength = Year.of(TemporalHelper.getField(base, ChronoField.YEAR)).length();
    for (int candidate : (List<Integer>) rule.days) {
      boolean selectable;
      // Zero and values beyond the year length in either direction are rejected; positive values
      // inside the range are kept.
      if (candidate == 0 || candidate < -yearLength || candidate > yearLength) {
        selectable = false;
      } else if (candidate > 0) {
        selectable = true;
      } else {
        // A negative value is kept when its magnitude does not exceed the year length.
        selectable = yearLength >= -candidate;
      }
      // Example: in a 365-day year, -1 maps to day 365 + 1 - 1 = 365 and -365 to day 1, while 366
      // is rejected.
      if (selectable) {
        // negative values count back from the end of the year
        results.add(
            candidate > 0
                ? TemporalHelper.withField(base, ChronoField.DAY_OF_YEAR, candidate)
                : TemporalHelper.withField(
                    base, ChronoField.DAY_OF_YEAR, yearLength + 1 + candidate));
      } else if (diag.isEnabled()) {
        // Rejected values are logged only when diagnostics are enabled; otherwise they are dropped
        // without a message.
        diag.warn("Invalid day of year: " + candidate);
      }
    }
    return results;
  }

  @Override
  public final Object apply(Object obj) {
    byte mode = this.mode;
    TemporalHelper temporalHelper = this.source;
    switch (mode) {
      case 0:
        {
          Temporal base = (Temporal) obj;
          ArrayList<Temporal> results = new ArrayList<>();
          ((ExpandRule) temporalHelper)
              .values.forEach(
                  new ExpandConsumer(this, base, results, (byte) 0));
          return results;
        }
      case 1:
        {
          Temporal base = (Temporal) obj;
          ArrayList<Temporal> results = new ArrayList<>();
          ((ExpandRule) temporalHelper)
              .values.forEach(
                  new ExpandConsumer(this, base, results, (byte) 1));
          return results;
        }
      case 2:
        {
          Temporal base = (Temporal) obj;
          ArrayList<Temporal> results = new ArrayList<>();
          ((ExpandRule) temporalHelper)
              .values.forEach(
                  new ExpandConsumer(this, base, results, (byte) 2));
          return results;
        }
      default:
        return selectDaysOfYear((Temporal) obj);
    }
  }
}
