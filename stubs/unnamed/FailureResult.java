/*
 * Stand-in for androidx.work.ListenableWorker.Result.Failure under the top-level name that
 * data.PreferenceSyncWorker imports (unnamed.FailureResult): the work failed and is not run again,
 * as WorkResult.FailureResult.
 */
package unnamed;

public final class FailureResult extends WorkResult {
    /** Set where the name stands for kotlin's Result failure box (TaskAction, DraftSaveAction). */
    public final Throwable exception;

    public FailureResult() {
        this.exception = null;
    }

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
