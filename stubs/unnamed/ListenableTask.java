/*
 * Stand-in for androidx.work.ListenableWorker (WorkManager is not served by any reachable registry):
 * the base of every worker, created by class name through its (Context, WorkerParameters)
 * constructor. startWork runs the work on the caller's thread (androidx.work.Worker runs doWork);
 * stop marks the worker stopped, which isStopped reports to the running work.
 * Other names: SyncWorkerBase (the base the sync workers are seen as).
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.UUID;

public abstract class ListenableTask {
    public final Context appContext;
    public final WorkerParameters workerParams;
    /** Set once the worker has been started; a started worker is never started again. */
    public volatile boolean invoked;
    private volatile int stopReason = -256;

    public ListenableTask(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    /** The work; runs on the thread that starts it. */
    public abstract WorkResult startWork();

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final boolean isStopped() {
        return stopReason != -256;
    }

    public final int getStopReason() {
        return stopReason;
    }

    /** Asks the running work to stop (WorkManager's stop with a reason). */
    public final void stop(int reason) {
        if (!isStopped()) {
            stopReason = reason;
            onStopped();
        }
    }

    public void onStopped() {
    }
}
