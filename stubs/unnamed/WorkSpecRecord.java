/*
 * Stand-in for androidx.work.impl.model.WorkSpec (WorkManager is not served by any reachable
 * registry; no Room row is rebuilt): one enqueued request's spec: id, state, worker class,
 * constraints, delays, period and counters. Builders write it (WorkRequestBase.workSpec) and the
 * stand-in WorkScheduler updates its state as it runs the work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class WorkSpecRecord {
    public final String id;
    public volatile WorkState state = WorkState.ENQUEUED;
    public final String workerClassName;
    public ConstraintSpec constraints = ConstraintSpec.NONE;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public int periodCount;
    public int generation;
    public long lastEnqueueTime;

    public WorkSpecRecord(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /** When the work is due, in System.currentTimeMillis terms (first run: enqueue time + initial delay). */
    public long nextRunTimeMillis() {
        if (isPeriodic() && periodCount > 0) {
            return lastEnqueueTime + intervalDuration;
        }
        return lastEnqueueTime + initialDelay;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + " " + workerClassName + " " + state + " delay=" + TimeUnit.MILLISECONDS.toMinutes(initialDelay)
                + "min" + (isPeriodic() ? " every " + TimeUnit.MILLISECONDS.toMinutes(intervalDuration) + "min" : "") + "}";
    }
}
