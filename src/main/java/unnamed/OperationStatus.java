/*
 * The outcome the sync service reports for one sent preference operation (POST /v1/sync results:
 * status "applied" or "conflict").
 */
package unnamed;

public enum OperationStatus {
    APPLIED,
    CONFLICT
}
