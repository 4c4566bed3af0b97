/*
 * The state of one pending CalDAV change (PendingDavMutation) in the encrypted queue
 * ("ham-pending-dav-v1"): QUEUED waits for the next sync to send it; CONFLICT means the server
 * copy changed (the If-Match precondition failed) and the user must resolve it before it is sent
 * again. Stored by name. Other names: CalendarResult (CalendarSuspendAction).
 */
package unnamed;

public enum MutationState {
    QUEUED,
    CONFLICT
}
