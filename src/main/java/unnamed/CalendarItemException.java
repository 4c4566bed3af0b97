/*
 * A write of one calendar item that must not go ahead or that the CalDAV server refused: thrown by
 * CalDavItemClient's create/update/delete (with the server's reason in error) and by CalendarSync's
 * own checks before a write (without a reason, error null). CalendarSync catches it to ask the
 * server whether the change arrived anyway and otherwise marks the change failed.
 * Other names: CalendarSyncException (CalDavOperations, the other version of CalDavItemClient).
 */
package unnamed;

public final class CalendarItemException extends Exception {
    /** The server's reason, or null for a refusal found by the app's own checks. */
    public final SyncErrorCode error;

    public CalendarItemException() {
        this(null);
    }

    public CalendarItemException(SyncErrorCode error) {
        super(error != null ? "Calendar server refused the change: " + error : "Calendar change refused");
        this.error = error;
    }
}
