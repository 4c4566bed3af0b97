/*
 * The outcome of submitting one reviewed calendar change: how many changes reached the server, how
 * many met a new conflict, and the server's refusal reason (null when none). Neither count set means
 * the change was kept on this device for a retry.
 */
package unnamed;

public final class ReviewedChangeResult {
    public final int successCount;
    public final int conflictCount;
    public final SyncErrorCode errorCode;

    public ReviewedChangeResult(int successCount, int conflictCount, SyncErrorCode errorCode) {
        this.successCount = successCount;
        this.conflictCount = conflictCount;
        this.errorCode = errorCode;
    }
}
