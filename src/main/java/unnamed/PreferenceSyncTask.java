/*
 * The stop check that PreferenceSyncWorker hands to the preference sync (kind 4 of the worker-bound
 * lambdas): answers whether the worker was stopped, so the sync loop ends early. Kind 3 (built
 * with a SyncApiClient) makes that client's pinned HTTP client, which SyncApiClient keeps lazily.
 */
package unnamed;

import androidx.work.Worker;

public final class PreferenceSyncTask implements NoArgFunction {
    public final Worker worker;
    public final byte kind;

    public PreferenceSyncTask(Worker worker, byte kind) {
        this.worker = worker;
        this.kind = kind;
    }

    /** The sync client whose HTTP client kind 3 builds (SyncApiClient's lazy NetClient). */
    public SyncApiClient client;

    public PreferenceSyncTask(SyncApiClient client, byte kind) {
        this.worker = null;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            // Kind 3: the pinned HTTP client of the sync service the client's config names.
            return FingerprintPinning.clientFor((ClientConfig) client.source);
        }
        return Boolean.valueOf(worker.isStopped());
    }
}
