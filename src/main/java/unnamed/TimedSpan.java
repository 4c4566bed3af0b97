/*
 * Immutable TimeSelection holding a long time value and an all-day flag.
 */
package unnamed;

public final class TimedSpan extends TimeSelection {
    public final long timeMillis;
    public final boolean allDay;

    public TimedSpan(long j, boolean z) {
        this.timeMillis = j;
        this.allDay = z;
    }
}
