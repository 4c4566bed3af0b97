/*
 * The inputs of one recurrence-set expansion (ical4j's recurrence set): DTSTART, DTEND or DUE,
 * DURATION, the RDATE dates and periods, the RRULE and EXRULE rules, the EXDATE dates and the
 * window the occurrences must overlap. Filled field by field by HomeAssistantUtils.getFreeBusyPeriods.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.util.List;
import java.util.Set;

public final class RecurrenceSetBuilder {
    public Temporal start;
    public Temporal end;
    public TemporalAmount duration;
    public TimePeriod window;
    /** RDATE dates (Temporal). */
    public List dates;
    /** RDATE periods (TimePeriod). */
    public Set periods;
    /** RRULE rules (RecurrenceRule). */
    public List rules;
    /** EXDATE dates (Temporal). */
    public List exceptionDates;
    /** EXRULE rules (RecurrenceRule). */
    public List exceptionRules;
}
