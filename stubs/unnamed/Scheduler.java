/*
 * Stand-in for androidx.work.impl.Scheduler (WorkManager is not served by any reachable registry):
 * something that runs work specs when they are due. The stand-in WorkScheduler has none of its own
 * (work runs when the host asks); the host side may add one.
 */
package unnamed;

public interface Scheduler {
    void schedule(WorkSpecRecord... workSpecs);

    void cancel(String workSpecId);

    boolean hasLimitedSchedulingSlots();

    /** schedule. */
    default void c(WorkSpecRecord... workSpecs) {
        schedule(workSpecs);
    }

    /** hasLimitedSchedulingSlots. */
    default boolean e() {
        return hasLimitedSchedulingSlots();
    }
}
