/*
 * Stand-in for androidx.work.WorkInfo.State (WorkManager is not served by any reachable registry):
 * the state of one work spec.
 */
package unnamed;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
