/*
 * Passes eligible work records from the work database to schedulers. rescheduleWork runs three
 * queries and stamps two of the result lists with the current time, all between the database's b
 * and l calls. After that block it hands the combined chained list to schedulers whose e() equals
 * true, and the one-off and periodic list to those whose e() equals false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulerUtils {
    public static final String TAG = Logger2.m("Schedulers");

    /**
     * Every record gets the same timestamp, read once before the loop. An empty list returns
     * without reading the clock.
     */
    public static void markScheduled(WorkSpecDao dao, DateTimeParser2 components, List<WorkSpecRecord> workSpecs) {
        if (workSpecs.size() <= 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        for (WorkSpecRecord workSpecRecord : workSpecs) {
            dao.e(workSpecRecord.a, currentTimeMillis);
        }
    }

    public static void rescheduleWork(final SchedulingConfig schedulingConfig, final WorkDatabase workDatabase, List<Scheduler> list) {
        // With no schedulers there is nothing to hand off, so the database is never opened.
        if (list == null || list.isEmpty()) {
            return;
        }
        final WorkSpecDao dao = workDatabase.w();
        final List<WorkSpecRecord> allEligibleWorkSpecsForScheduling = new ArrayList<>();
        // b before the try, p at its end and l in finally form one bracket. l always runs, but p
        // is reached only when every query and stamp has succeeded.
        workDatabase.b();
        List<WorkSpecRecord> oneOffAndPeriodicEligibleWorkSpecs;
        List<WorkSpecRecord> chainedWorkSpecs;
        try {
            WorkQuery workQuery = new WorkQuery((byte) 3);
            RoomSql roomSql = dao.a;
            List<WorkSpecRecord> eligibleWorkSpecs = (List) CloseUtilsKt.J(roomSql, true, false, workQuery);
            markScheduled(dao, (DateTimeParser2) schedulingConfig.e, eligibleWorkSpecs);
            oneOffAndPeriodicEligibleWorkSpecs = (List) CloseUtilsKt.J(roomSql, true, false, new WorkQuery((byte) 6));
            chainedWorkSpecs = (List) CloseUtilsKt.J(roomSql, true, false, new WorkQuery((byte) 8));
            markScheduled(dao, (DateTimeParser2) schedulingConfig.e, chainedWorkSpecs);
            // The eligible records are appended to the chained list, so the chained dispatch
            // receives both. The one-off and periodic list is dispatched without being stamped
            // here.
            chainedWorkSpecs.addAll(eligibleWorkSpecs);
            workDatabase.p();
        } finally {
            workDatabase.l();
        }
        // Dispatch happens after the bracket has closed, so schedulers see records that are
        // already stamped.
        dispatchToSchedulers(chainedWorkSpecs, list, true);
        dispatchToSchedulers(oneOffAndPeriodicEligibleWorkSpecs, list, false);
    }

    public static void dispatchToSchedulers(List<WorkSpecRecord> eligibleWorkSpecsForScheduling, List<Scheduler> schedulers, boolean isChaining) {
        if (eligibleWorkSpecsForScheduling.isEmpty()) {
            return;
        }
        // Converted to an array once, and the same array is shared by every matching scheduler.
        WorkSpecRecord[] array = (WorkSpecRecord[]) eligibleWorkSpecsForScheduling.toArray(new WorkSpecRecord[eligibleWorkSpecsForScheduling.size()]);
        for (Scheduler next : schedulers) {
            if (next.e() == isChaining) {
                next.c(array);
            }
        }
    }
}
