/*
 * Four states an import can be in, from queued to conflict.
 */
package unnamed;

public enum ImportStatus {
    QUEUED,
    AWAITING_CONFIRMATION,
    ACCEPTED,
    CONFLICT;

    ImportStatus() {
    }
}
