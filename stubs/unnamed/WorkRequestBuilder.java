/*
 * Stand-in for androidx.work.OneTimeWorkRequest.Builder and PeriodicWorkRequest.Builder (WorkManager
 * is not served by any reachable registry): new WorkRequestBuilder(workerClass) for one run,
 * new WorkRequestBuilder(workerClass, interval, unit) for a repeating request (the worker class
 * may be given by name).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class WorkRequestBuilder extends WorkRequestBase {
    public WorkRequestBuilder(Class<?> workerClass) {
        super(workerClass.getName());
    }

    public WorkRequestBuilder(String workerClassName) {
        super(workerClassName);
    }

    public WorkRequestBuilder(Class<?> workerClass, long repeatInterval, TimeUnit unit) {
        this(workerClass.getName(), repeatInterval, unit);
    }

    public WorkRequestBuilder(String workerClassName, long repeatInterval, TimeUnit unit) {
        super(workerClassName);
        // WorkManager's minimum period is 15 minutes.
        workSpec.intervalDuration = Math.max(unit.toMillis(repeatInterval), TimeUnit.MINUTES.toMillis(15));
        workSpec.flexDuration = workSpec.intervalDuration;
    }
}
