/*
 * Stand-in for androidx.work.impl.Schedulers.schedule over the stand-in WorkDatabase
 * (WorkSchedulerUtils is the same step over the Room database, which is not rebuilt): hands
 * the enqueued work specs to each scheduler, at most the configured limit to a scheduler with
 * limited slots.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(WorkConfig configuration, WorkDatabase database, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<WorkSpecRecord> enqueued = database.w().getWorkSpecs(WorkState.ENQUEUED);
        if (enqueued.isEmpty()) {
            return;
        }
        WorkSpecRecord[] all = enqueued.toArray(new WorkSpecRecord[0]);
        int limit = Math.min(all.length, configuration.maxSchedulerLimit);
        WorkSpecRecord[] limited = enqueued.subList(0, limit).toArray(new WorkSpecRecord[0]);
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(scheduler.hasLimitedSchedulingSlots() ? limited : all);
        }
    }
}
