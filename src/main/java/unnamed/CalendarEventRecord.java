/*
 * CalendarEventRecord: one event read from a queued CalDAV change (TaskAction kind 27), with the state
 * of that change.
 */
package unnamed;

public final class CalendarEventRecord {
    public final CalendarEvent event;
    public final MutationState state;

    public CalendarEventRecord(CalendarEvent event, MutationState state) {
        this.event = event;
        this.state = state;
    }
}
