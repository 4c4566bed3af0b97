/*
 * A merged static holder (R8). Here: scheduleSync, the app's scheduling of the Home Assistant
 * write-back run: one unique WorkManager request ("ham-pending-ha-sync", a guessed name) for
 * data.HaSyncWorker, which pushes the queued Home Assistant calendar changes
 * (CalendarEventSync.syncPending). Its other members in the map are other things merged under this
 * name: hashFloat, hashInt and appendTwo are FormatUtils', areEqual is ObjectUtils.areEqual.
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
     * payload, whose operation is the enqueue's result future (CompleterBackedFuture, read through
     * its future; it yields an OperationOutcome).
     */
    public static DragPayload scheduleSync(Context context, boolean needsNetwork, boolean afterCurrent) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
            return null;
        }
        WorkRequestBase request = new WorkRequestBuilder(HA_SYNC_WORKER);
        if (needsNetwork) {
            request.workSpec.constraints = new ConstraintSpec(new ConstraintsHolder(null), RequiredNetwork.CONNECTED, false, false,
                    false, false, -1L, -1L, CollectionHelpers.toSet(new LinkedHashSet()));
        }
        BuiltWorkRequest built = (BuiltWorkRequest) request.build();
        ReplacePolicy policy = afterCurrent ? ReplacePolicy.APPEND_OR_REPLACE : ReplacePolicy.KEEP;
        // The operation's result, as WorkManager's Operation.getResult(): completed with the
        // enqueue's OperationOutcome, or with its failure.
        CompleterBackedFuture operation = ComposeHelpers.runForResult(completer -> {
            WorkScheduler.getInstance(appContext).enqueueUniqueWork(HA_SYNC_WORK_NAME, policy, built)
                    .whenComplete((outcome, failure) -> {
                        if (failure != null) {
                            completer.setException(failure);
                        } else {
                            completer.set(outcome);
                        }
                    });
            return "enqueue " + HA_SYNC_WORK_NAME;
        });
        DragPayload payload = new DragPayload(HA_SYNC_WORK_NAME, 0);
        payload.operation = operation;
        return payload;
    }
}
