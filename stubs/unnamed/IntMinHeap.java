/*
 * Stand-in for androidx.collection's MutableIntList (an IntList growing as values are added) as the
 * int heap helpers of UiHelpers use it: size, get, set, add, removeAt and the backing array content.
 * Other names: IntMinHeap (UiHelpers.kt; a max-heap there, despite the name).
 */
package unnamed;

import java.util.Arrays;

public final class IntMinHeap {
    public int[] content;
    private int size;

    public IntMinHeap() {
        this(16);
    }

    public IntMinHeap(int capacity) {
        content = new int[Math.max(capacity, 1)];
    }

    public int getSize() {
        return size;
    }

    public int get(int index) {
        checkIndex(index);
        return content[index];
    }

    public int set(int index, int value) {
        checkIndex(index);
        int old = content[index];
        content[index] = value;
        return old;
    }

    public boolean add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
        return true;
    }

    public int removeAt(int index) {
        checkIndex(index);
        int old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return old;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
    }
}
