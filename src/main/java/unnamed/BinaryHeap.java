/*
 * Keeps ScheduledTask entries in an array-backed min-heap ordered by compareTo, with the entry
 * count in a volatile field accessed through Unsafe. add appends an entry and sifts it up;
 * removeAt fills the vacated slot with the last entry and sifts that entry up or down. swap keeps
 * each entry's index equal to its slot, and add and removeAt set or clear the entry's owning heap.
 * The cast in add needs the object to be a DelayedQueue.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
    /**
     * Field offset of _size$volatile for Unsafe; size() and both updates go through it, so every
     * read is volatile.
     */
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;
    /**
     * Slots below size() hold the entries, each parent at i comparing no greater than its children
     * at 2i+1 and 2i+2; stays null until the first add.
     */
    public ScheduledTask[] heap;

    static {
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void add(ScheduledTask entry) {
        entry.setHeap((DelayedQueue) this);
        ScheduledTask[] items = this.heap;
        if (items == null) {
            items = new ScheduledTask[4];
            this.heap = items;
        } else if (size() >= items.length) {
            // Capacity starts at 4 and doubles when full, so a fifth add to a full array of 4
            // copies it into one of 8.
            items = Arrays.copyOf(items, size() * 2);
            this.heap = items;
        }
        int index = size();
        UnsafeAccess.UNSAFE.putIntVolatile((Object) this, SIZE_OFFSET, index + 1);
        items[index] = entry;
        entry.index = index;
        siftUp(index);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile((Object) this, SIZE_OFFSET);
    }

    public final ScheduledTask removeAt(int index) {
        ScheduledTask[] items = this.heap;
        // The getClass() calls here and below act only as null checks and throw
        // NullPointerException on a null array or slot.
        items.getClass();
        // Lowering the size first makes size() the index of the last entry, which is swapped into
        // the removed slot and detached at the end.
        UnsafeAccess.UNSAFE.putIntVolatile((Object) this, SIZE_OFFSET, size() - 1);
        siftDown:
        {
            if (index < size()) {
                swap(index, size());
                int p = (index - 1) / 2;
                if (index > 0) {
                    ScheduledTask entry = items[index];
                    entry.getClass();
                    ScheduledTask parent = items[p];
                    parent.getClass();
                    // A moved entry smaller than its new parent can only go up, so the downward
                    // pass is skipped.
                    if (entry.compareTo(parent) < 0) {
                        swap(index, p);
                        siftUp(p);
                        break siftDown;
                    }
                }
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= size()) {
                        break;
                    }
                    ScheduledTask[] current = this.heap;
                    current.getClass();
                    int right = (index * 2) + 2;
                    if (right < size()) {
                        ScheduledTask rightTask = current[right];
                        rightTask.getClass();
                        ScheduledTask leftTask = current[child];
                        leftTask.getClass();
                        // The right child is taken only when strictly smaller, so ties go left.
                        if (rightTask.compareTo(leftTask) < 0) {
                            child = right;
                        }
                    }
                    ScheduledTask entry = current[index];
                    entry.getClass();
                    ScheduledTask smaller = current[child];
                    smaller.getClass();
                    if (entry.compareTo(smaller) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // After the swap the removed entry sits in the old last slot; it is unlinked from the
        // heap, its index set to -1 and the slot cleared.
        ScheduledTask last = items[size()];
        last.getClass();
        last.setHeap(null);
        last.index = -1;
        items[size()] = null;
        return last;
    }

    public final void siftUp(int x) {
        int i;
        while (x > 0) {
            ScheduledTask[] arr = this.heap;
            arr.getClass();
            i = (x - 1) / 2;
            ScheduledTask parent = arr[i];
            parent.getClass();
            ScheduledTask it = arr[x];
            it.getClass();
            if (parent.compareTo(it) > 0) {
                swap(x, i);
                x = i;
            } else {
                return;
            }
        }
    }

    public final void swap(int i, int j) {
        ScheduledTask[] arr = this.heap;
        arr.getClass();
        ScheduledTask jt = arr[j];
        jt.getClass();
        ScheduledTask it = arr[i];
        it.getClass();
        arr[i] = jt;
        arr[j] = it;
        jt.index = i;
        it.index = j;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
