/*
 * Stand-in for androidx.work.OutOfQuotaPolicy (WorkManager is not served by any reachable registry):
 * what happens to an expedited request when the app has no expedited quota left.
 */
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
