/*
 * The RDATE property (ical4j's RDate): extra occurrences of a recurring event, given either as
 * dates/date-times (getDates) or, with VALUE=PERIOD, as periods start/end or start/duration
 * (getPeriod).
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Holds either the inherited date list or, with VALUE=PERIOD, its own period set; setValue decides
 * which one is filled, and formatValue writes back from whichever is set.
 */
public class RecurrenceDateProperty extends DateListProperty {

    /**
     * Null unless the last setValue saw VALUE=PERIOD; getPeriod and formatValue both choose by it.
     */
    public Set periods;

    public RecurrenceDateProperty() {
        super("RDATE");
    }

    public RecurrenceDateProperty(PropertyParameters parameters) {
        super("RDATE", parameters);
    }

    /** The periods when VALUE=PERIOD, else empty. */
    public Optional getPeriod() {
        return Optional.ofNullable(periods);
    }

    @Override
    public void setValue(String value) {
        // The VALUE parameter picks the parse; when it is absent it compares as null and the text
        // is read as a date list.
        if (ValueType.PERIOD.equals(parameters.getParameter("VALUE").orElse(null))) {
            LinkedHashSet set = new LinkedHashSet();
            for (String part : value.split(",")) {
                // Each part is split at its first slash into a start and an end or a duration; a
                // part with no slash is skipped.
                String[] ends = part.trim().split("/", 2);
                if (ends.length != 2) {
                    continue;
                }
                Temporal start = DateProperty.parse(ends[0], parameters);
                // A leading P, with or without a sign, marks an ISO duration such as PT2H rather
                // than an end time.
                if (ends[1].startsWith("P") || ends[1].startsWith("-P") || ends[1].startsWith("+P")) {
                    set.add(new TimePeriod(start, TimePeriod.parseDuration(ends[1])));
                } else {
                    set.add(new TimePeriod(start, DateProperty.parse(ends[1], parameters)));
                }
            }
            periods = set;
        } else {
            // Cleared so that formatValue and getPeriod go back to the date list.
            periods = null;
            super.setValue(value);
        }
    }

    @Override
    public String formatValue() {
        if (periods == null) {
            return super.formatValue();
        }
        StringBuilder b = new StringBuilder();
        // Periods are joined by commas in insertion order, each written as its own text.
        for (Object p : periods) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(p);
        }
        return b.toString();
    }
}
