/*
 * What one CalendarSync run over an account's queued CalDAV changes did: applied changes were
 * written (or found already on the server) and left the queue; conflicts were marked for review
 * (PendingChangeStore.markFailed); remaining is true when queued changes of the account are left
 * for another run (the batch limit, or a run stopped by an error); errorType is the server's reason
 * for the first refused change, or null. ConflictReviewSync reads applied, conflicts and errorType.
 * Other names: ReviewedChangeResult (successCount = applied, conflictCount = conflicts, errorCode =
 * errorType; ReviewedChangeSyncCoroutine and submitReviewedChange).
 * The Home Assistant write-back run (CalendarEventSync.syncPending, 7 arguments) gives the same
 * result: completed changes as applied, conflicts, remaining when the run was cut short (stopped,
 * or a lookup failed), no errorType, and its counts of changes still awaiting confirmation
 * (awaiting; of those, awaitingPresent with one exact copy on the server, awaitingAmbiguous with
 * lookalikes, awaitingReview needing a review before a resend). HaSyncWorker reads failed; its
 * other name there: ConflictCheckResult.
 */
package unnamed;

public final class SyncResult {
    public final int applied;
    public final int conflicts;
    public final boolean remaining;
    public final SyncErrorCode errorType;
    // ReviewedChangeSyncCoroutine's names.
    public final int successCount;
    public final int conflictCount;
    public final SyncErrorCode errorCode;
    // DavSyncWorker's and HaSyncWorker's reading: an error stopped the run with changes left (the worker
    // then reports a failure); changes left only by the batch limit are not a failure, and the worker
    // schedules a follow-up run for them.
    public final boolean failed;
    // The Home Assistant run's counts (0 for a CalDAV run).
    public final int awaiting;
    public final int awaitingPresent;
    public final int awaitingAmbiguous;
    public final int awaitingReview;

    public SyncResult(int applied, int conflicts, boolean remaining, SyncErrorCode errorType) {
        this(applied, conflicts, remaining, errorType, 0, 0, 0, 0, remaining);
    }

    /** The Home Assistant write-back run's result (CalendarEventSync.syncPending). */
    public SyncResult(int completed, int conflicts, boolean remaining, int awaiting, int awaitingPresent,
            int awaitingAmbiguous, int awaitingReview) {
        this(completed, conflicts, remaining, null, awaiting, awaitingPresent, awaitingAmbiguous, awaitingReview, remaining);
    }

    private SyncResult(int applied, int conflicts, boolean remaining, SyncErrorCode errorType, int awaiting,
            int awaitingPresent, int awaitingAmbiguous, int awaitingReview, boolean failed) {
        this.applied = applied;
        this.conflicts = conflicts;
        this.remaining = remaining;
        this.errorType = errorType;
        this.successCount = applied;
        this.conflictCount = conflicts;
        this.errorCode = errorType;
        this.failed = failed;
        this.awaiting = awaiting;
        this.awaitingPresent = awaitingPresent;
        this.awaitingAmbiguous = awaitingAmbiguous;
        this.awaitingReview = awaitingReview;
    }

    /**
     * The decompiled Kotlin default-argument form that CalendarSync uses. The runs that an error stopped
     * pass mask 16, the finished run (changes left only by the batch limit) passes 8, so only the
     * former is a failure.
     */
    public SyncResult(int applied, int conflicts, boolean remaining, SyncErrorCode errorType, int defaultsMask) {
        this(applied, conflicts, remaining, errorType, 0, 0, 0, 0, remaining && (defaultsMask & 16) != 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncResult)) return false;
        SyncResult that = (SyncResult) other;
        return applied == that.applied && conflicts == that.conflicts && remaining == that.remaining && errorType == that.errorType
                && awaiting == that.awaiting && awaitingPresent == that.awaitingPresent
                && awaitingAmbiguous == that.awaitingAmbiguous && awaitingReview == that.awaitingReview;
    }

    @Override
    public int hashCode() {
        int hash = ((applied * 31 + conflicts) * 31 + (remaining ? 1 : 0)) * 31 + (errorType != null ? errorType.hashCode() : 0);
        return (((hash * 31 + awaiting) * 31 + awaitingPresent) * 31 + awaitingAmbiguous) * 31 + awaitingReview;
    }

    @Override
    public String toString() {
        return "SyncResult(applied=" + applied + ", conflicts=" + conflicts + ", remaining=" + remaining + ", errorType=" + errorType
                + ", awaiting=" + awaiting + ", awaitingPresent=" + awaitingPresent + ", awaitingAmbiguous=" + awaitingAmbiguous
                + ", awaitingReview=" + awaitingReview + ")";
    }
}
