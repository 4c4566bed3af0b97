/*
 * Runs the pending-change resume step and schedules another sync run if queued work remains.
 * ResumeTask runs to completion through BlockingHelper.runBlocking on EmptyContext, sharing
 * pendingStore and calendarStore and holding a reference to this worker. A stop request or a
 * failed ConflictCheckResult ends the run with FailureResult. Otherwise the queue is read again,
 * and any row still QUEUED causes MiscUtils.scheduleSync to be called.
 */
package com.valnevel.ham.data;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CoroutineLauncher;
import unnamed.HomeAssistantClient;
import unnamed.SyncResult;
import unnamed.DragPayload;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.PendingHaMutation;
import unnamed.WorkResult.FailureResult;
import unnamed.MiscUtils;
import unnamed.OperationOutcome;
import unnamed.PendingChangeStore;
import unnamed.QueueState;
import unnamed.ResumeTask;
import unnamed.SuccessResult;
import unnamed.WeakCancelFuture;
import unnamed.WorkResult;

public final class HaSyncWorker extends Worker {
    public HaSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public WorkResult doWork() {
        try {
            Context appContext = getApplicationContext();
            if (appContext.getSharedPreferences("ham-offline-mode", 0)
                    .getBoolean("enabled", false)) return new SuccessResult();
            PendingChangeStore pendingStore = new PendingChangeStore(appContext, (byte) 1);
            HomeAssistantClient calendarStore = new HomeAssistantClient(appContext);
            
            // runBlocking keeps the worker thread busy until ResumeTask completes, so the queue
            // read below already reflects what it did.
            SyncResult conflictResult = (SyncResult) CoroutineLauncher.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    new ResumeTask(pendingStore, calendarStore, this, null, (byte) 12)
            );
            
            // isStopped is checked before the result, so a cancelled run reports failure even if
            // conflictResult succeeded.
            if (isStopped() || conflictResult.failed) return new FailureResult();
            
            boolean hasQueuedItems = false;
            List<PendingHaMutation> queue = pendingStore.readQueue();
            
            if (!queue.isEmpty()) {
                for (PendingHaMutation item : queue) {
                    // One QUEUED row is enough to schedule another run, so the loop stops at the
                    // first match.
                    if (item.state == QueueState.QUEUED) {
                        hasQueuedItems = true;
                        break;
                    }
                }
                if (hasQueuedItems) {
                    DragPayload enqueuePayload = MiscUtils.scheduleSync(appContext, true, true);
                    if (enqueuePayload != null) {
                        // Waits at most ten seconds for scheduling to finish. A timeout exception
                        // falls through to the catch and becomes FailureResult.
                        OperationOutcome opResult = (OperationOutcome) ((WeakCancelFuture) enqueuePayload.operation)
                                .future.get(10L, TimeUnit.SECONDS);
                    }
                }
            }
            
            return new SuccessResult();
        } catch (Exception e) {
            return new FailureResult();
        }
    }
}
