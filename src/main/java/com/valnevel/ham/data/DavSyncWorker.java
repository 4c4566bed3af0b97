/*
 * Drains queued calendar mutations for up to four accounts in one run and then decides whether
 * another sync run is needed. It reads the pending queue, keeps only QUEUED mutations and collects
 * their distinct account IDs. Each account found in calendarStore is handed to
 * ScoreCalculator.syncAccount together with a StopCheck bound to this worker, so cancellation is
 * checked during the sync as well as between accounts. Afterwards the queue is read again: any
 * failure ends the run with FailureResult, and otherwise a follow-up sync is scheduled if QUEUED
 * work for a known account remains. Any exception also ends the run with FailureResult.
 */
package com.valnevel.ham.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ArrayUtil;
import unnamed.CollectionUtils;
import unnamed.DragPayload;
import unnamed.WorkResult.FailureResult;
import unnamed.ListUtils;
import unnamed.MutationState;
import unnamed.OperationOutcome;
import unnamed.PendingChangeStore;
import unnamed.PendingDavMutation;
import unnamed.ResolveTask;
import unnamed.CalendarSync;
import unnamed.ScoreCalculator;
import unnamed.CalDavCredentials;
import unnamed.SyncResult;
import unnamed.StopCheck;
import unnamed.SuccessResult;
import unnamed.WeakCancelFuture;
import unnamed.WorkResult;
import unnamed.CalendarStore;

public final class DavSyncWorker extends Worker {
    public DavSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public WorkResult doWork() {
        try {
            Context appContext = getApplicationContext();
            // With offline mode on, the run ends with SuccessResult before any store is opened, so
            // it finishes without reporting an error.
            if (appContext.getSharedPreferences("ham-offline-mode", 0)
                    .getBoolean("enabled", false)) return new SuccessResult();
            PendingChangeStore pendingStore = new PendingChangeStore(appContext, (byte) 0);
            CalendarStore calendarStore = new CalendarStore(appContext, (byte) 3);
            
            Iterable<PendingDavMutation> queue = pendingStore.readQueue();
            ArrayList<PendingDavMutation> davQueued = new ArrayList<>();
            
            for (PendingDavMutation mutation : queue) {
                if (mutation.state == MutationState.QUEUED) {
                    davQueued.add(mutation);
                }
            }

            ArrayList<String> accountIds = new ArrayList<>(CollectionUtils.sizeOrDefault(davQueued));
            for (PendingDavMutation mutation : davQueued) {
                accountIds.add(mutation.accountId);
            }
            
            // At most four distinct account IDs are synced per run. Mutations for any further
            // accounts stay queued, and the actionable check below schedules another run for them.
            Iterable<String> accountsToSync = ListUtils.take(ListUtils.distinct(accountIds), 4);
            boolean anyFailure = false;
            
            for (String accountId : accountsToSync) {
                if (isStopped()) return new FailureResult();
                
                // Offline mode is read again for every account, so switching it on part-way
                // through stops the remaining accounts and still reports success.
                SharedPreferences prefs = appContext.getSharedPreferences("ham-offline-mode", 0);
                if (prefs.getBoolean("enabled", false)) return new SuccessResult();
                
                CalDavCredentials account = calendarStore.findAccount(accountId);
                // An account that calendarStore no longer knows is skipped, and its mutations stay
                // in the queue.
                if (account == null) continue;
                
                ScoreCalculator scoreCalc = ScoreCalculator.INSTANCE;
                SyncResult result = CalendarSync.sync(
                        account,
                        pendingStore,
                        2,
                        new ResolveTask(calendarStore, accountId, account, (byte) 3),
                        new StopCheck(this, (byte) 13),
                        4
                );
                // One failed account does not stop the loop; the failure is only acted on after
                // every selected account has been tried.
                anyFailure = anyFailure || result.failed;
            }

            if (isStopped()) return new FailureResult();
            
            boolean hasCalendarActionable = false;
            // The queue is read again because the syncs above changed it. Only a QUEUED mutation
            // whose account still resolves counts as actionable, so mutations for unknown accounts
            // never trigger another run on their own.
            List<PendingDavMutation> allQueue = pendingStore.readQueue();
            
            if (!allQueue.isEmpty()) {
                for (PendingDavMutation mutation : allQueue) {
                    if (mutation.state == MutationState.QUEUED && 
                            calendarStore.findAccount(mutation.accountId) != null) {
                        hasCalendarActionable = true;
                        break;
                    }
                }
            }

            // A failure takes priority over scheduling a follow-up sync.
            if (anyFailure) return new FailureResult();
            if (hasCalendarActionable) {
                DragPayload enqueuePayload = ArrayUtil.scheduleSync(appContext, true, true);
                if (enqueuePayload != null) {
                    // Waits up to ten seconds for scheduling to finish. A timeout throws, which
                    // the catch below turns into FailureResult.
                    OperationOutcome opResult = (OperationOutcome) ((WeakCancelFuture) enqueuePayload.operation)
                            .future.get(10L, TimeUnit.SECONDS);
                }
            }
            return new SuccessResult();
        } catch (Exception e) {
            return new FailureResult();
        }
    }
}
