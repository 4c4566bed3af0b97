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

    /** Geometry.kt's name of constraints: j. */
    public ConstraintSpec getJ() {
        return constraints;
    }

    public void setJ(ConstraintSpec constraints) {
        this.constraints = constraints;
    }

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

    /* The other columns of a workspec row (read back by WorkDatabaseQuery). */
    public String inputMergerClassName;
    public Data input = Data.EMPTY;
    public Data output = Data.EMPTY;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30000L;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt = -1L;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public long nextScheduleTimeOverride = Long.MAX_VALUE;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason = -256;
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;

    /** A whole workspec row, in the table's column order. */
    public WorkSpecRecord(String id, WorkState state, String workerClassName, String inputMergerClassName, Data input,
            Data output, long initialDelay, long intervalDuration, long flexDuration, ConstraintSpec constraints,
            int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        this(id, workerClassName);
        this.state = state;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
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
