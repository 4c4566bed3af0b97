/*
 * kotlin's RingBuffer (kotlin.collections.RingBuffer): a fixed-capacity read-only list over an
 * array used as a ring; the elements start at head and wrap at capacity. The windowed iterator
 * (BufferedChunker) appends by writing the array at (head + size) % capacity and raising size,
 * copies it into lists and drops the oldest elements with removeFirst. Java code reads the fields
 * elements / head / size / capacity; Kotlin code reads buffer and startIndex (getters of the same
 * values). RingBufferIterator is kotlin's iterator over it.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class RingBuffer<T> extends AbstractList<T> implements RandomAccess {
    public final Object[] elements;
    public final int capacity;
    public int head;
    public int size;

    /** kotlin RingBuffer(buffer, filledSize). */
    public RingBuffer(Object[] buffer, int filledSize) {
        if (filledSize < 0) {
            throw new IllegalArgumentException("ring buffer filled size should not be negative but it is " + filledSize);
        }
        if (filledSize > buffer.length) {
            throw new IllegalArgumentException("ring buffer filled size: " + filledSize + " cannot be larger than the buffer size: " + buffer.length);
        }
        this.elements = buffer;
        this.capacity = buffer.length;
        this.size = filledSize;
    }

    /** The (filled size, buffer) order the Kotlin callers use. */
    public RingBuffer(int filledSize, Object[] buffer) {
        this(buffer, filledSize);
    }

    public Object[] getBuffer() {
        return elements;
    }

    public int getStartIndex() {
        return head;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (T) elements[(head + index) % capacity];
    }

    /** Copies the elements in order into array (a larger one when it is too small). */
    @Override
    @SuppressWarnings("unchecked")
    public <E> E[] toArray(E[] array) {
        E[] result = array.length < size ? Arrays.copyOf(array, size) : array;
        int tail = Math.min(size, capacity - head);
        System.arraycopy(elements, head, result, 0, tail);
        System.arraycopy(elements, 0, result, tail, size - tail);
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    @Override
    public Object[] toArray() {
        return toArray(new Object[size]);
    }

    /** Drops the first n elements. */
    public void removeFirst(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("n shouldn't be negative but it is " + n);
        }
        if (n > size) {
            throw new IllegalArgumentException("n shouldn't be greater than the buffer size: n = " + n + ", size = " + size);
        }
        if (n > 0) {
            int start = head;
            int end = (start + n) % capacity;
            if (start > end) {
                Arrays.fill(elements, start, capacity, null);
                Arrays.fill(elements, 0, end, null);
            } else {
                Arrays.fill(elements, start, end, null);
            }
            head = end;
            size -= n;
        }
    }
}
