/*
 * Stand-in for androidx.work.BackoffPolicy (WorkManager is not served by any reachable registry):
 * how the delay grows between retries of a work request.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
