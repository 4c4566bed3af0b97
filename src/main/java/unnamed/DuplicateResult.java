/*
 * What EventDuplicateChecker found for an appointment: its status and the matching event, if any.
 */
package unnamed;

public final class DuplicateResult {
    public final DuplicateStatus status;
    public final CalendarEvent event;

    public DuplicateResult(DuplicateStatus status, CalendarEvent event) {
        this.status = status;
        this.event = event;
    }

    /** status under the name ReminderSyncTask.kt reads (match). */
    public DuplicateStatus getMatch() {
        return status;
    }
}
