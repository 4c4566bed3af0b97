/*
 * Stand-in for androidx.work.ListenableWorker.Result.Failure under the top-level name that
 * data.PreferenceSyncWorker imports (unnamed.FailureResult): the work failed and is not run again,
 * as WorkResult.FailureResult.
 */
package unnamed;

public final class FailureResult extends WorkResult {
    public FailureResult() {
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
