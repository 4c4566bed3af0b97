/*
 * What one CalendarSync run over an account's queued CalDAV changes did: applied changes were
 * written (or found already on the server) and left the queue; conflicts were marked for review
 * (PendingChangeStore.markFailed); remaining is true when queued changes of the account are left
 * for another run (the batch limit, or a run stopped by an error); errorType is the server's reason
 * for the first refused change, or null. ConflictReviewSync reads applied, conflicts and errorType.
 * Other names: ReviewedChangeResult (successCount = applied, conflictCount = conflicts, errorCode =
 * errorType; ReviewedChangeSyncCoroutine and submitReviewedChange).
 * (CalendarEventSync.kt's 8- and 12-argument SyncResult, a coroutine job, is another thing.)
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
    // DavSyncWorker's name for remaining: the run left the account's queue unfinished (an error
    // stopped it, or changes are left), so the worker reports a failure and is run again.
    public final boolean failed;

    public SyncResult(int applied, int conflicts, boolean remaining, SyncErrorCode errorType) {
        this.applied = applied;
        this.conflicts = conflicts;
        this.remaining = remaining;
        this.errorType = errorType;
        this.successCount = applied;
        this.conflictCount = conflicts;
        this.errorCode = errorType;
        this.failed = remaining;
    }

    /**
     * The decompiled Kotlin default-argument form. CalendarSync passes every value itself (null
     * where no error is known), so the mask of defaulted parameters changes nothing here.
     */
    public SyncResult(int applied, int conflicts, boolean remaining, SyncErrorCode errorType, int defaultsMask) {
        this(applied, conflicts, remaining, errorType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncResult)) return false;
        SyncResult that = (SyncResult) other;
        return applied == that.applied && conflicts == that.conflicts && remaining == that.remaining && errorType == that.errorType;
    }

    @Override
    public int hashCode() {
        return ((applied * 31 + conflicts) * 31 + (remaining ? 1 : 0)) * 31 + (errorType != null ? errorType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SyncResult(applied=" + applied + ", conflicts=" + conflicts + ", remaining=" + remaining + ", errorType=" + errorType + ")";
    }
}
