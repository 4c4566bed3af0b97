/*
 * A queued change in conflict as Settings' pending CalDAV list hands it to CalendarSyncTask: its id
 * and kind (a PendingDavMutation's id and operation).
 */
package unnamed;

import java.util.UUID;

public final class ConflictEntry {
    public final UUID id;
    public final ChangeType2 changeType;

    public ConflictEntry(PendingDavMutation change) {
        this.id = change.id;
        this.changeType = change.operation;
    }
}
