/*
 * Stand-in for Compose runtime's SnapshotKt helpers: the global snapshot (global, with the global read
 * and write observers), mergeObservers (mergedReadObserver), wrap (a transparent observer snapshot over
 * another one, which DelegatingNode is) and unsupported (an operation a transparent snapshot does not
 * allow). The stand-in keeps no state versions (see SnapshotBase).
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class SnapshotKit {
    private SnapshotKit() {
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** The global snapshot: writable, every state write outside another snapshot goes to it. */
    public static final class GlobalSnapshot extends SnapshotBase {
        public volatile OneArgFunction readObserver;
        public volatile OneArgFunction writeObserver;
        /** Nested snapshots currently open. */
        public int nestedCount;
        private final Set<TrackedState> modified = Collections.newSetFromMap(new IdentityHashMap<>());

        GlobalSnapshot() {
            super(NEXT_ID.getAndIncrement(), IdSet.EMPTY);
        }

        @Override
        public OneArgFunction getReadObserver() {
            return readObserver;
        }

        @Override
        public OneArgFunction getWriteObserver() {
            return writeObserver;
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public synchronized void nestedActivated() {
            nestedCount++;
        }

        @Override
        public synchronized void nestedDeactivated() {
            nestedCount--;
        }

        @Override
        public void notifyInitialized() {
        }

        @Override
        public synchronized void recordModified(TrackedState state) {
            modified.add(state);
        }

        /** The states written since the last call, which are then forgotten (sendApplyNotifications). */
        public synchronized Set<TrackedState> takeModified() {
            Set<TrackedState> taken = Collections.newSetFromMap(new IdentityHashMap<>());
            taken.addAll(modified);
            modified.clear();
            return taken;
        }

        @Override
        public SnapshotBase takeNestedSnapshot(OneArgFunction readObserver) {
            ReadonlySnapshot nested = new ReadonlySnapshot(this, mergeObservers(readObserver, this.readObserver, true));
            nestedActivated();
            return nested;
        }
    }

    /** A read-only snapshot: reads go to its observer, writes are refused. */
    public static final class ReadonlySnapshot extends SnapshotBase {
        private final SnapshotBase parent;
        private final OneArgFunction readObserver;

        ReadonlySnapshot(SnapshotBase parent, OneArgFunction readObserver) {
            super(NEXT_ID.getAndIncrement(), parent.getInvalid());
            this.parent = parent;
            this.readObserver = readObserver;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                parent.nestedDeactivated();
            }
        }

        @Override
        public OneArgFunction getReadObserver() {
            return readObserver;
        }

        @Override
        public OneArgFunction getWriteObserver() {
            return null;
        }

        @Override
        public boolean isReadOnly() {
            return true;
        }

        @Override
        public void nestedActivated() {
        }

        @Override
        public void nestedDeactivated() {
        }

        @Override
        public void notifyInitialized() {
        }

        @Override
        public void recordModified(TrackedState state) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }

        @Override
        public SnapshotBase takeNestedSnapshot(OneArgFunction observer) {
            return new ReadonlySnapshot(this, mergeObservers(observer, readObserver, true));
        }
    }

    public static final GlobalSnapshot global = new GlobalSnapshot();

    /**
     * mergedReadObserver: both observers in turn (first, then parent) when merge is set and they differ,
     * else whichever there is (parent only when merge is set).
     */
    public static OneArgFunction mergeObservers(OneArgFunction observer, OneArgFunction parent, boolean merge) {
        OneArgFunction other = merge ? parent : null;
        if (observer != null && other != null && observer != other) {
            return new OneArgFunction() {
                @Override
                public Object invoke(Object state) {
                    observer.invoke(state);
                    other.invoke(state);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
        return observer != null ? observer : other;
    }

    /** A transparent observer snapshot over snapshot with readObserver, disposing snapshot with it when owns. */
    public static SnapshotBase wrap(SnapshotBase snapshot, OneArgFunction readObserver, boolean owns) {
        return new DelegatingNode(snapshot, readObserver, false, owns);
    }

    /** An operation the snapshot does not support. */
    public static void unsupported() {
        throw new IllegalStateException("Unsupported operation");
    }
}
