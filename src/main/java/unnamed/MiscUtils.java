/*
 * A merged static holder (R8). Here: scheduleSync, the app's scheduling of the Home Assistant
 * write-back run: one unique WorkManager request ("ham-pending-ha-sync", a guessed name) for
 * data.HaSyncWorker, which pushes the queued Home Assistant calendar changes
 * (CalendarEventSync.syncPending). Its other members in the map are other things merged under this
 * name: hashFloat, hashInt and appendTwo are FormatUtils', areEqual is ObjectUtils.areEqual.
 * enqueueUniqueSync is the enqueue it shares with ArrayUtil.scheduleSync (the CalDAV run).
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class MiscUtils {
    public static final String HA_SYNC_WORK_NAME = "ham-pending-ha-sync";
    public static final String HA_SYNC_WORKER = "com.valnevel.ham.data.HaSyncWorker";

    private MiscUtils() {
    }

    /**
     * Enqueues a Home Assistant write-back run. needsNetwork adds a connected-network constraint;
     * afterCurrent (a worker asking for a follow-up run) appends the request after a run that is
     * still going, otherwise a request already waiting is kept. Nothing is scheduled in offline mode
     * ("ham-offline-mode"/"enabled"), and the result is then null; otherwise it is the enqueue
     * payload, whose operation is the enqueue's result future (WeakCancelFuture, read through
     * its future; it yields an OperationOutcome).
     */
    public static DragPayload scheduleSync(Context context, boolean needsNetwork, boolean afterCurrent) {
        return enqueueUniqueSync(context, HA_SYNC_WORK_NAME, HA_SYNC_WORKER, needsNetwork, afterCurrent);
    }

    /** The constraint of the background sync runs: a connected network. */
    static ConstraintSpec connectedNetwork() {
        return new ConstraintSpec(new ConstraintsHolder(null), RequiredNetwork.CONNECTED, false, false, false, false, -1L, -1L,
                CollectionHelpers.toSet(new LinkedHashSet()));
    }

    /**
     * The enqueue behind scheduleSync and ArrayUtil.scheduleSync (the CalDAV run): one unique
     * request named workName for the worker class workerClass, with scheduleSync's flags, offline
     * mode check and payload.
     */
    static DragPayload enqueueUniqueSync(Context context, String workName, String workerClass, boolean needsNetwork,
            boolean afterCurrent) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
            return null;
        }
        WorkRequestBase request = new WorkRequestBuilder(workerClass);
        if (needsNetwork) {
            request.workSpec.constraints = connectedNetwork();
        }
        BuiltWorkRequest built = (BuiltWorkRequest) request.build();
        ReplacePolicy policy = afterCurrent ? ReplacePolicy.APPEND_OR_REPLACE : ReplacePolicy.KEEP;
        // The operation's result, as WorkManager's Operation.getResult(): completed with the
        // enqueue's OperationOutcome, or with its failure.
        WeakCancelFuture operation = ComposeHelpers.runForResult(completer -> {
            WorkScheduler.getInstance(appContext).enqueueUniqueWork(workName, policy, built)
                    .whenComplete((outcome, failure) -> {
                        if (failure != null) {
                            completer.setException(failure);
                        } else {
                            completer.set(outcome);
                        }
                    });
            return "enqueue " + workName;
        });
        // The workers wait on operation.future: the operation is itself that result future.
        operation.future = operation;
        DragPayload payload = new DragPayload(workName, 0);
        payload.operation = operation;
        return payload;
    }
}
