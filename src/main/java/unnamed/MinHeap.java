/*
 * Keeps HeapNode entries in an array-backed binary min-heap ordered by their compareTo. Each node
 * stores its own array index in heapIndex, so it can be removed from the middle of the heap. The
 * element count sits in a volatile field that is read and written through Unsafe at a fixed
 * offset, while the array itself is plain. add appends a node and sifts it up; removeAt moves the
 * last node into the hole and sifts it whichever way restores order.
 */
package unnamed;

import java.util.Arrays;

public abstract class MinHeap {
    private volatile int _size$volatile;
    // Offset of the volatile size field, used for Unsafe access
    public static final long sizeOffset;
    public HeapNode[] items;

    static {
        try {
            // If the field lookup fails, rethrow passes the original throwable out of the static
            // initializer unchanged, so loading the class fails.
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(MinHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void add(HeapNode heapNode) {
        // The cast requires the concrete heap to be an ElapsedTimeState; otherwise
        // ClassCastException is thrown before anything is stored.
        heapNode.setOwner((ElapsedTimeState) this);
        HeapNode[] heapNodeArr = this.items;
        if (heapNodeArr == null) {
            // Capacity starts at 4 and doubles when full. A heap of size 4 in a length-4 array is
            // copied into a length-8 array before the fifth node is stored.
            heapNodeArr = new HeapNode[4];
            this.items = heapNodeArr;
        } else if (size() >= heapNodeArr.length) {
            heapNodeArr = Arrays.copyOf(heapNodeArr, size() * 2);
            this.items = heapNodeArr;
        }
        int size = size();
        // The new size is published before the node is written to its slot and sifted.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
        heapNodeArr[size] = heapNode;
        heapNode.heapIndex = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    // Removes the node at index i, moving the last node into its place and restoring heap order
    public final HeapNode removeAt(int i) {
        int i2;
        HeapNode[] heapNodeArr = this.items;
        int size = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size);
        if (i < size()) {
            swap(i, size());
            // The parent of i is (i-1)/2. If the moved node is smaller than that parent it sifts
            // up; otherwise it sifts down, each time choosing the smaller child at 2i+1 or 2i+2.
            int i3 = (i - 1) / 2;
            if (i <= 0 || heapNodeArr[i].compareTo(heapNodeArr[i3]) >= 0) {
                while (true) {
                    i2 = (i * 2) + 1;
                    if (i2 >= size()) {
                        break;
                    }
                    if ((2 * i) + 2 < size() && heapNodeArr[(2 * i) + 2].compareTo(heapNodeArr[(2 * i) + 1]) < 0) {
                        i2 = (2 * i) + 2;
                    }
                    if (heapNodeArr[i].compareTo(heapNodeArr[i2]) <= 0) {
                        break;
                    }
                    swap(i, i2);
                    i = i2;
                }
            } else {
                swap(i, i3);
                siftUp(i3);
            }
        }
        // After the decrement, index size() holds the removed node, either swapped there or
        // already last. Its owner and heapIndex are cleared and the slot is nulled.
        HeapNode heapNode = heapNodeArr[size()];
        heapNode.setOwner(null);
        heapNode.heapIndex = -1;
        heapNodeArr[size()] = null;
        return heapNode;
    }

    public final void siftUp(int i) {
        HeapNode[] heapNodeArr = this.items;
        while (i > 0) {
            int i2 = (i - 1) / 2;
            // Stops as soon as the parent is not greater, so a node never passes an equal key.
            if (heapNodeArr[i2].compareTo(heapNodeArr[i]) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.items;
        HeapNode heapNode = heapNodeArr[i2];
        HeapNode heapNode2 = heapNodeArr[i];
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Every swap rewrites both heapIndex fields, which keeps each node's stored index equal to
        // its actual slot.
        heapNode.heapIndex = i;
        heapNode2.heapIndex = i2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
