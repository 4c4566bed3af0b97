/*
 * A token of work that SyncApiClient's delayed-task role holds for 90 minutes: schedule posts a
 * DelayedTask for it, cancel withdraws it, and when the delay ends onExpire runs (if set).
 */
package unnamed;

public final class WorkToken {
    public Runnable onExpire;
}
