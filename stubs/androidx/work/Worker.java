/*
 * Stand-in for androidx.work.Worker (WorkManager is not served by any reachable registry): a
 * ListenableWorker (unnamed.ListenableTask) whose work is the synchronous doWork, run on the thread
 * that starts it (WorkScheduler.runPending on the host side).
 */
package androidx.work;

import android.content.Context;

import unnamed.ListenableTask;
import unnamed.WorkResult;

public abstract class Worker extends ListenableTask {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The work itself; returns SuccessResult, WorkResult.FailureResult or WorkResult.RetryResult. */
    public abstract WorkResult doWork();

    @Override
    public final WorkResult startWork() {
        return doWork();
    }
}
