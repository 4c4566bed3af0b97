/*
 * Stand-in for Compose runtime's Snapshot: a view of the state objects with its id, the ids it treats as
 * invalid, its read and write observers, and the nested snapshots it hands out. The stand-in keeps no
 * state versions (a state holds one current value, see SnapshotMutableState), so every snapshot reads
 * the current values; the snapshots keep their ids, observers and bookkeeping. The global snapshot and
 * the read-only nested snapshot are in SnapshotKit; DelegatingNode is the transparent observer snapshot.
 */
package unnamed;

public abstract class SnapshotBase {
    public final long id;
    public IdSet invalid;
    public boolean disposed;

    protected SnapshotBase(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public void dispose() {
        disposed = true;
    }

    public abstract OneArgFunction getReadObserver();

    public abstract OneArgFunction getWriteObserver();

    public abstract boolean isReadOnly();

    /** A nested snapshot of this one started (and holds this one open) or ended. */
    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    /** This snapshot has been set up and is about to be used. */
    public abstract void notifyInitialized();

    /** state was written in this snapshot. */
    public abstract void recordModified(TrackedState state);

    /** A read-only snapshot nested in this one, whose reads also go to readObserver. */
    public abstract SnapshotBase takeNestedSnapshot(OneArgFunction readObserver);
}
