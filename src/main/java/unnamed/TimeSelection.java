/*
 * Base of a chosen time (TimedSpan: a time in milliseconds with its all-day flag).
 */
package unnamed;

public abstract class TimeSelection {
}
