/*
 * Stand-in for androidx.work.ListenableWorker.Result (WorkManager is not served by any reachable
 * registry): what a worker's doWork returns. SuccessResult is the success; the failure and the retry
 * are the nested FailureResult (the workers import it as unnamed.WorkResult.FailureResult; the
 * top-level unnamed.FailureResult is the same failure under the name PreferenceSyncWorker imports) and
 * RetryResult.
 */
package unnamed;

public abstract class WorkResult {
    WorkResult() {
    }

    public static WorkResult success() {
        return new SuccessResult();
    }

    public static WorkResult failure() {
        return new FailureResult();
    }

    public static WorkResult retry() {
        return new RetryResult();
    }

    /** Result.Failure: the work failed and is not run again. */
    public static final class FailureResult extends WorkResult {
        public FailureResult() {
        }

        @Override
        public String toString() {
            return "Failure";
        }
    }

    /** Result.Retry: the work is run again later. */
    public static final class RetryResult extends WorkResult {
        public RetryResult() {
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }
}
