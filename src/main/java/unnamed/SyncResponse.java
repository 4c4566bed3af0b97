/*
 * A parsed reply of the sync service's POST /v1/sync: the results of the sent operations, the
 * server changes since the sent revision (RemotePref, in revision order), the head revision and
 * whether more changes wait on a further page.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncResponse {
    public final ArrayList results;
    public final ArrayList changes;
    public final long headRevision;
    public final boolean hasMore;

    public SyncResponse(ArrayList results, ArrayList changes, long headRevision, boolean hasMore) {
        this.results = results;
        this.changes = changes;
        this.headRevision = headRevision;
        this.hasMore = hasMore;
    }

    @Override
    public String toString() {
        return "SyncResponse(results=" + results + ", changes=" + changes + ", headRevision=" + headRevision
                + ", hasMore=" + hasMore + ")";
    }
}
