/*
 * Schedules the background preference sync: one unique WorkManager request
 * ("ham-preference-sync") for data.PreferenceSyncWorker that needs a network connection. soon =
 * true replaces a waiting request so the newest change goes out on the next run; false keeps it.
 * The worker is named by class name, as WorkManager stores it.
 */
package unnamed;

import android.content.Context;

public final class SyncScheduler {
    public static final String WORK_NAME = "ham-preference-sync";
    public static final String WORKER = "com.valnevel.ham.data.PreferenceSyncWorker";

    private SyncScheduler() {
    }

    public static void schedule(Context context, boolean soon) {
        WorkRequestBase request = new WorkRequestBuilder(WORKER);
        request.workSpec.constraints = MiscUtils.connectedNetwork();
        WorkScheduler.getInstance(context).enqueueUniqueWork(WORK_NAME, soon ? ReplacePolicy.REPLACE : ReplacePolicy.KEEP,
                (BuiltWorkRequest) request.build());
    }
}
