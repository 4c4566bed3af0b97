/*
 * Presents a window of a SnapshotBackedList as a mutable List, translating every index by offset
 * and forwarding reads and writes to the root. It keeps its own size and the root's modification
 * count seen at its last write. Each operation first compares that count, so a change made to the
 * root through any other path makes later calls throw ConcurrentModificationException. Writes made
 * through this view refresh both fields afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubList implements List, MutableEntryMarker {

    public final SnapshotBackedList root;
    public final int offset;
    /**
     * Refreshed after every write made through this view and compared against the root by
     * checkForComodification.
     */
    public int modCount;
    /**
     * Derived as toIndex minus offset, so offset 2 and toIndex 5 give a view of three elements.
     */
    public int size;

    public SubList(SnapshotBackedList root, int offset, int toIndex) {
        this.root = root;
        this.offset = offset;
        this.modCount = RuntimeSupport.modificationCount(root);
        this.size = toIndex - offset;
    }

    public final void checkForComodification() {
        if (RuntimeSupport.modificationCount(this.root) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object element) {
        checkForComodification();
        // Inserts right after the view's last element in the root, so offset 2 and size 3 insert
        // at root index 5.
        int insertionIndex = this.offset + this.size;
        SnapshotBackedList snapshotBackedList = this.root;
        snapshotBackedList.add(insertionIndex, element);
        this.size++;
        // Records the root's new count so that this view's own write is not taken for an outside
        // change.
        this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        checkForComodification();
        int adjustedIndex = index + this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        boolean hasAdded = snapshotBackedList.addAll(adjustedIndex, elements);
        // Size and count change only when the root reports an insertion, so an empty collection
        // leaves both untouched.
        if (hasAdded) {
            this.size += elements.size();
            this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
        }
        return hasAdded;
    }

    @Override
    public final void clear() {
        int i = this.size;
        // An empty view returns without checking for outside changes.
        if (i > 0) {
            checkForComodification();
            int offset = this.offset;
            SnapshotBackedList snapshotBackedList = this.root;
            // Removes root indexes from offset up to offset plus size, exclusive.
            snapshotBackedList.removeRange(offset, i + offset);
            this.size = 0;
            this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        if ((!(elements instanceof Collection)) || (!elements.isEmpty())) {
            for (Object element : elements) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkForComodification();
        // The index is checked against the view's size, not the root's, so an index past the view
        // fails even when the root holds more elements. With offset 2, get(1) reads root index 3.
        RuntimeSupport.checkElementIndex(index, this.size);
        int adjustedIndex = index + this.offset;
        return this.root.get(adjustedIndex);
    }

    @Override
    public final int indexOf(Object element) {
        checkForComodification();
        int offset = this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        // Scans root indexes from offset up to offset plus size and turns a hit back into a view
        // index by subtracting offset.
        IntRangeIterator intIterator = (IntRangeIterator) NotificationHelper.until(offset, this.size + offset).iterator();
        while (intIterator.hasMore) {
            int nextIndex = intIterator.nextInt();
            if (RuntimeSupport.areEqual(element, snapshotBackedList.get(nextIndex))) {
                return nextIndex - offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        checkForComodification();
        int offset = this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        // Starts at the view's last root index and walks down to offset, so offset 2 and size 3
        // scan root indexes 4, 3 and 2.
        int i = (offset + this.size) - 1;
        if (i >= offset) {
            while (!RuntimeSupport.areEqual(element, snapshotBackedList.get(i))) {
                i--;
                if (i < offset) {
                    return -1;
                }
            }
            return i - offset;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkForComodification();
        CountHolder statsCollector = new CountHolder();
        // The holder starts one before the requested index, so listIterator(0) begins with count
        // -1.
        statsCollector.count = index - 1;
        return new SubListIterator(statsCollector, this);
    }

    @Override
    public final Object remove(int index) {
        checkForComodification();
        int adjustedIndex = index + this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        // Size and count are updated only after the root removal returns, so a removal that throws
        // leaves the view unchanged.
        Object removedElement = snapshotBackedList.remove(adjustedIndex);
        this.size--;
        this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
        return removedElement;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean hasChanges = false;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Each element removes at most its first match, through remove(Object). The flag stays
            // true once any call succeeds.
            if (remove(iterator.next()) || hasChanges) {
                hasChanges = true;
            }
        }
        return hasChanges;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean committed;
        checkForComodification();
        SnapshotBackedList snapshot = this.root;
        int offset = this.offset;
        int endIndex = this.size + offset;
        // The root size before the loop is compared with its size after the commit to learn how
        // many elements were dropped.
        int initialSize = snapshot.size();
        // Retry until the modified list is committed against an unchanged record.
        do {
            int syncHash;
            FrozenList snapshotList;
            // Reads the record's modification stamp and its frozen list together under the lock,
            // so both describe the same state.
            synchronized (RuntimeSupport.lock) {
                ListStateRecord currentState = snapshot.stateRecord;
                currentState.getClass();
                ListStateRecord concurrentState = (ListStateRecord) SnapshotRuntime.current(currentState);
                syncHash = concurrentState.modification;
                snapshotList = concurrentState.list;
            }
            snapshotList.getClass();
            FrozenListBuilder mutableList = snapshotList.builder();
            // Applies retainAll to the same offset range of a builder copy, so the frozen list
            // itself stays unchanged.
            mutableList.subList(offset, endIndex).retainAll(elements);
            FrozenList mutatedList = mutableList.build();
            // If nothing was removed, the loop ends without writing anything.
            if (RuntimeSupport.areEqual(mutatedList, snapshotList)) {
                break;
            }
            ListStateRecord targetState = snapshot.stateRecord;
            targetState.getClass();
            Object lock = SnapshotRuntime.lock;
            SnapshotHandle globalSnapshot;
            synchronized (lock) {
                globalSnapshot = SnapshotRuntime.currentSnapshot();
                ListStateRecord updatedState = (ListStateRecord) SnapshotRuntime.writableRecord(targetState, snapshot, globalSnapshot);
                // When committed is false, the loop reads the record again and repeats the edit on
                // the newer list.
                committed = RuntimeSupport.commitUpdate(updatedState, syncHash, mutatedList, true);
            }
            // Write notification runs outside the lock after every commit attempt.
            SnapshotRuntime.notifyWrite(globalSnapshot, snapshot);
        } while (!committed);
        int removedCount = initialSize - snapshot.size();
        // For example, a root of 10 elements that ends at 7 shrinks this view by 3.
        if (removedCount > 0) {
            this.modCount = RuntimeSupport.modificationCount(this.root);
            this.size -= removedCount;
        }
        return removedCount > 0;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unlike the other accessors, this one checks the index before it checks for outside
        // changes.
        RuntimeSupport.checkElementIndex(index, this.size);
        checkForComodification();
        int adjustedIndex = index + this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        Object previousElement = snapshotBackedList.set(adjustedIndex, element);
        this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
        return previousElement;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this view. The new view shares the root with both offsets
        // shifted, so (1, 2) on offset 2 covers root index 3.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            ArgumentChecks.fail("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        int adjustedFrom = fromIndex + this.offset;
        int adjustedTo = toIndex + this.offset;
        return new SubList(this.root, adjustedFrom, adjustedTo);
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtil.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ArrayUtil.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int index, Object element) {
        checkForComodification();
        int adjustedIndex = index + this.offset;
        SnapshotBackedList snapshotBackedList = this.root;
        snapshotBackedList.add(adjustedIndex, element);
        this.size++;
        this.modCount = RuntimeSupport.modificationCount(snapshotBackedList);
    }

    @Override
    public final boolean addAll(Collection elements) {
        return addAll(this.size, elements);
    }
}
