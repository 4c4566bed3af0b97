/*
 * SyncJournal: the preference sync journal that PendingChangeStore stores encrypted: the server
 * cursor reached, the local changes waiting to be sent, the changes deferred by key, the last known
 * server values by key, and the unresolved conflicts.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SyncJournal {
    public final long cursor;
    public final List<PreferenceChange> pending;
    public final Map<String, PreferenceChange> deferredByKey;
    public final Map<String, RemotePref> remoteByKey;
    public final List<SyncConflict> conflicts;
    /** PreferenceSync's names: revision = cursor, queued = deferredByKey, serverValues = remoteByKey. */
    public final long revision;
    public final Map<String, PreferenceChange> queued;
    public final Map<String, RemotePref> serverValues;

    public SyncJournal(long cursor, List pending, Map deferredByKey, Map remoteByKey, List conflicts) {
        this.cursor = cursor;
        this.pending = pending;
        this.deferredByKey = deferredByKey;
        this.remoteByKey = remoteByKey;
        this.conflicts = conflicts;
        this.revision = cursor;
        this.queued = deferredByKey;
        this.serverValues = remoteByKey;
    }

    /**
     * The data-class copy with its defaults mask: bit 2 keeps pending, bit 4 keeps the deferred
     * (queued) map, bit 16 keeps the conflicts; the cursor and the remote values are always kept.
     */
    public static SyncJournal copy(SyncJournal journal, List pending, Map queued, List conflicts, int mask) {
        return new SyncJournal(journal.cursor, (mask & 2) != 0 ? journal.pending : pending,
                (mask & 4) != 0 ? journal.deferredByKey : queued, journal.remoteByKey,
                (mask & 16) != 0 ? journal.conflicts : conflicts);
    }

    @Override
    public String toString() {
        return "SyncJournal(cursor=" + cursor + ", pending=" + pending + ", deferred=" + deferredByKey + ", remote="
                + remoteByKey + ", conflicts=" + conflicts + ")";
    }
}
