/*
 * Stand-in for androidx.work.ExistingWorkPolicy / ExistingPeriodicWorkPolicy (WorkManager is not
 * served by any reachable registry): what enqueueing unique work does when unfinished work of that
 * name exists. KEEP keeps the existing work; REPLACE, UPDATE and CANCEL_AND_REENQUEUE cancel it and
 * enqueue the new request; APPEND and APPEND_OR_REPLACE enqueue the new request after it.
 */
package unnamed;

public enum ReplacePolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE,
    UPDATE,
    CANCEL_AND_REENQUEUE
}
