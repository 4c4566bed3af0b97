/*
 * How often an app event series repeats: daily, weekly or yearly, each with the label the repeat
 * chooser shows (the code's switches name the third constant YEARLY). The constant name is what
 * the app stores (templates, drafts, backups) and writes as the RRULE FREQ value; RepeatSpec
 * expands the dates by the ordinal (days, weeks, months).
 * Also named RepeatFrequency. (The iCalendar frequency of the rule engine is RecurrenceFrequency.)
 */
package unnamed;

import java.util.List;

public enum Frequency {
    DAILY("Daily"),
    WEEKLY("Weekly"),
    YEARLY("Yearly");

    /** All constants in declaration order, as Kotlin's enum entries list. */
    public static final List<Frequency> entries = List.of(values());

    public final String label;

    Frequency(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
