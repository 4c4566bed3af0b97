/*
 * RemotePref: one preference as the sync service last reported it: its key, the server revision
 * (always above 0) and its value. PendingChangeStore keeps these in the sync journal by key.
 */
package unnamed;

import java.util.Objects;

public final class RemotePref {
    public final String key;
    public final long revision;
    public final PrefValue value;

    public RemotePref(String key, long revision, PrefValue value) {
        this.key = Objects.requireNonNull(key, "key");
        this.revision = revision;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RemotePref)) {
            return false;
        }
        RemotePref o = (RemotePref) other;
        return key.equals(o.key) && revision == o.revision && Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, revision, value);
    }

    @Override
    public String toString() {
        return "RemotePref(key=" + key + ", revision=" + revision + ", value=" + value + ")";
    }
}
