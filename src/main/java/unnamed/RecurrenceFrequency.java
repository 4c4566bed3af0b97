/*
 * Seven recurrence intervals, ordered from shortest, seconds, to longest, years.
 */
package unnamed;

public enum RecurrenceFrequency {
    SECONDLY,
    MINUTELY,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
