/*
 * Base for recurrence rules that act as UnaryOperator over Temporal values and hold a
 * RecurrenceFrequency. Static helpers read day-of-week and month, or replace a field, and report
 * an invalid argument when the temporal type lacks that field.
 */
package unnamed;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalField;
import java.util.function.UnaryOperator;

public abstract class TemporalRule implements UnaryOperator, Serializable {
    public final RecurrenceFrequency rule;

    public TemporalRule(RecurrenceFrequency recurrenceFrequency) {
        this.rule = recurrenceFrequency;
    }

    public static DayOfWeek dayOfWeekOf(Temporal temporal) {
        return DayOfWeek.of(getFieldValue(temporal, ChronoField.DAY_OF_WEEK));
    }

    public static MonthSpec monthOf(Temporal temporal) {
        int month = getFieldValue(temporal, ChronoField.MONTH_OF_YEAR);
        // Wraps the month number, 1 to 12, with the second argument fixed to false.
        return new MonthSpec(month, false);
    }

    public static int getFieldValue(Temporal temporal, ChronoField chronoField) {
        // Types such as LocalDate answer directly. An Instant lacks DAY_OF_WEEK, so it only
        // succeeds via the relaxed path.
        if (temporal.isSupported(chronoField)) {
            return temporal.get(chronoField);
        }
        if (CompatHints.isEnabled("ical4j.validation.relaxed")) {
            // Under the compatibility hint, the value is converted to a zoned date-time in the
            // current default zone and the field is read from that.
            return TemporalConversions.atZone(temporal, DefaultZones.current().toZoneId()).get(chronoField);
        }
        Failures.invalidArgument("Invalid temporal type for this rule");
        // Reached only if Failures.invalidArgument returns.
        return 0;
    }

    public static Temporal withField(Temporal temporal, TemporalField temporalField, int value) {
        // There is no relaxed fallback here: an unsupported field goes straight to
        // invalidArgument.
        if (temporal.isSupported(temporalField)) {
            return temporal.with(temporalField, (long) value);
        }
        Failures.invalidArgument("Invalid temporal type for this rule");
        return null;
    }
}
