/*
 * How often an app event series repeats: daily, weekly or monthly ("Only finite daily, weekly or
 * monthly series can be imported"), each with the label the repeat chooser shows. The constant name is
 * what the app stores (templates, drafts, backups), reads from an ICS file's RRULE FREQ and writes as
 * the FREQ value; RepeatSpec and CalendarParser step the dates by the ordinal (days, weeks, months).
 * Also named RepeatFrequency. (The iCalendar frequency of the rule engine is RecurrenceFrequency.)
 */
package unnamed;

import java.util.List;

public enum Frequency {
    DAILY("Daily"),
    WEEKLY("Weekly"),
    MONTHLY("Monthly");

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
