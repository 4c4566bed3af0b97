/*
 * QueueState: another name of ImportStatus, the state of a queued Home Assistant event change
 * (PendingHaMutation.state: QUEUED until it is sent, AWAITING_CONFIRMATION while a send may have
 * gone through, ACCEPTED, CONFLICT). The constants are ImportStatus's own, so a change's state
 * compares with them. Other names: ChangeStatus (CalendarEventSync.kt), ChangeState, MutationState
 * (map, low; MutationState is the CalDAV queue's state).
 */
package unnamed;

public final class QueueState {
    public static final ImportStatus QUEUED = ImportStatus.QUEUED;
    public static final ImportStatus AWAITING_CONFIRMATION = ImportStatus.AWAITING_CONFIRMATION;
    public static final ImportStatus ACCEPTED = ImportStatus.ACCEPTED;
    public static final ImportStatus CONFLICT = ImportStatus.CONFLICT;

    private QueueState() {
    }

    public static ImportStatus valueOf(String name) {
        return ImportStatus.valueOf(name);
    }
}
