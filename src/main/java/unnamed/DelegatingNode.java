/*
 * A snapshot that keeps its own read observer but forwards ids, invalid sets, read-only state,
 * modification records and nested snapshots to an upstream snapshot. When there is no upstream it
 * forwards to the global snapshot, and it reports no write observer.
 */
package unnamed;

public final class DelegatingNode extends SnapshotBase {
    public OneArgFunction context;
    public final long creationTime;
    public final boolean detached;
    public final boolean cancelParent;
    public final SnapshotBase upstream;

    public DelegatingNode(SnapshotBase upstream, OneArgFunction context, boolean detached, boolean cancelParent) {
        super(0L, IdSet.EMPTY);
        this.upstream = upstream;
        this.detached = detached;
        this.cancelParent = cancelParent;
        OneArgFunction parentContext;
        // The parent observer comes from upstream, or from the global read observer when upstream
        // is null or reports none. The two observers are merged using the detached flag.
        if (upstream == null || (parentContext = upstream.getReadObserver()) == null) {
            parentContext = SnapshotKit.global.readObserver;
        }
        this.context = SnapshotKit.mergeObservers(context, parentContext, detached);
        this.creationTime = g21.o();
    }

    /**
     * Marks only this wrapper disposed, and disposes the upstream too only when cancelParent is
     * set.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.cancelParent) {
            if (this.upstream != null) {
                this.upstream.dispose();
            }
        }
    }

    @Override
    public final IdSet getInvalid() {
        return delegate().getInvalid();
    }

    @Override
    public final OneArgFunction getReadObserver() {
        return this.context;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return delegate().getId();
    }

    @Override
    public final OneArgFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        SnapshotKit.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotKit.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public final void recordModified(TrackedState trackedState) {
        delegate().recordModified(trackedState);
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(OneArgFunction booleanHandler) {
        OneArgFunction merged = SnapshotKit.mergeObservers(booleanHandler, this.context, true);
        // When not detached, the nested snapshot is taken with no observer and then wrapped with
        // the merged one. When detached, the merged observer is handed to the upstream directly.
        if (!this.detached) {
            return SnapshotKit.wrap(delegate().takeNestedSnapshot(null), merged, true);
        }
        return delegate().takeNestedSnapshot(merged);
    }

    /**
     * Resolved on every call, so a null upstream always means the global snapshot.
     */
    public final SnapshotBase delegate() {
        return this.upstream == null ? SnapshotKit.global : this.upstream;
    }
}
