/*
 * Stand-in for androidx.work.ListenableWorker.Result.Success (WorkManager is not served by any
 * reachable registry): the work finished successfully.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
    public SuccessResult() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
