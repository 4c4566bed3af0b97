/*
 * Stand-in for androidx.work.Configuration (WorkManager is not served by any reachable registry):
 * the settings of a WorkScheduler: the most specs handed to a scheduler with limited slots.
 */
package unnamed;

public final class WorkConfig {
    public final int maxSchedulerLimit;

    public WorkConfig(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }

    public WorkConfig() {
        this(20);
    }
}
