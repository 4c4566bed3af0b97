/*
 * Mutable holder for a timestamp, a count and a dirty flag, with no logic of its own.
 */
package unnamed;

public final class SyncState {
    public long timestamp;
    public int count;
    public boolean dirty;
}
