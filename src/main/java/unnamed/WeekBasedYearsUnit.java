/*
 * Temporal unit of week-based years whose meaning follows the given WeekFields' week start and
 * minimal days. Adding sets the week-based-year field to its current value plus amount, so 2 on
 * week-based year 2020 gives 2022. Its duration is borrowed from WeekFields.WEEK_BASED_YEARS and
 * flagged as an estimate.
 */
package unnamed;

import java.time.Duration;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;
import java.time.temporal.WeekFields;

public final class WeekBasedYearsUnit implements TemporalUnit {
    public final WeekFields weekFields;

    @Override
    public final Duration getDuration() {
        Duration duration;
        duration = WeekFields.WEEK_BASED_YEARS.getDuration();
        return duration;
    }

    @Override
    public final boolean isDateBased() {
        return true;
    }

    @Override
    public final boolean isDurationEstimated() {
        return true;
    }

    @Override
    public final boolean isTimeBased() {
        return false;
    }

    @Override
    public final Temporal addTo(Temporal temporal, long amount) {
        Class<TemporalAdjuster> cls = TemporalAdjuster.class;
        TemporalField weekBasedYear = this.weekFields.weekBasedYear();
        // Only a result that is not a TemporalAdjuster is returned directly; otherwise it is
        // applied to the original temporal through with().
        Temporal temporalAdjust = (Temporal) weekBasedYear.adjustInto(temporal, temporal.get(weekBasedYear) + amount);
        if (!cls.isAssignableFrom(temporalAdjust.getClass())) {
            return temporalAdjust;
        }
        return temporal.with((TemporalAdjuster) temporalAdjust);
    }

    @Override
    public final long between(Temporal temporal, Temporal temporal2) {
        // Counting this unit between two temporals is not supported; every call throws.
        throw new UnsupportedOperationException();
    }

    public WeekBasedYearsUnit(WeekFields weekFields) {
        this.weekFields = weekFields;
    }
}
