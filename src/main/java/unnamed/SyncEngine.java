/*
 * The Home Assistant write-back engine as the view model calls it: sync(store, client) takes the queued
 * Home Assistant changes of the store. Pushing them needs the Home Assistant WebSocket client, which is
 * left out of this build (HomeAssistantClient.kt), so every queued change stays queued for the next run;
 * the result is the number of changes still waiting.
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
