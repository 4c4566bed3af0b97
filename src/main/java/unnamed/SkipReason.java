/*
 * Why parseCalendar skipped a Home Assistant / ICS event or override: a recurring master with no
 * query range, a failed recurrence expansion, an override without a usable RECURRENCE-ID (or a
 * duplicate one), an override with a RANGE parameter, or an override whose master is missing.
 */
package unnamed;

public enum SkipReason {
    NO_RANGE,
    EXPANSION,
    INVALID_OVERRIDE,
    RANGE_OVERRIDE,
    UNMATCHED_OVERRIDE
}
