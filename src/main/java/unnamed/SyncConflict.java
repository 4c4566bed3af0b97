/*
 * SyncConflict: a local preference change that the sync service refused because the server holds a
 * newer value; remote is that server value (null when the server no longer has the key).
 */
package unnamed;

import java.util.Objects;

public final class SyncConflict {
    public final PreferenceChange local;
    public final RemotePref remote;

    public SyncConflict(PreferenceChange local, RemotePref remote) {
        this.local = Objects.requireNonNull(local, "local");
        this.remote = remote;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncConflict && local.equals(((SyncConflict) other).local)
                && Objects.equals(remote, ((SyncConflict) other).remote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(local, remote);
    }

    @Override
    public String toString() {
        return "SyncConflict(local=" + local + ", remote=" + remote + ")";
    }
}
