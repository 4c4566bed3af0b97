/*
 * The Home Assistant write-back engine under the name HomeAssistantSyncLambda.kt's syncStore (which
 * nothing calls) uses: sync(store, client) counts the queued Home Assistant changes of the store. The
 * changes are sent by the background write-back run (data.HaSyncWorker: ResumeTask kind 12,
 * CalendarEventSync.syncPending over the WebSocket).
 */
package unnamed;

import java.util.List;

public final class SyncEngine {
    private SyncEngine() {
    }

    public static int sync(PendingChangeStore store, DragPayload client) {
        synchronized (PendingChangeStore.haLock) {
            List queued = store.readQueue();
            return queued.size();
        }
    }
}
