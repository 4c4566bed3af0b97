/*
 * Stand-in for androidx.collection's MutableScatterSet as the snapshot observer walks it: elements and
 * metadata in the scatter layout (one metadata byte per slot, packed eight to a long: below 0x80 a full
 * slot holding the element's low hash bits, 0x80 an empty slot; the last long only ends the table).
 * Capacity is 7, 15, 31 ... slots.
 */
package unnamed;

import java.util.Arrays;

public class ObservedSet {
    public Object[] elements = new Object[7];
    public long[] metadata = emptyMetadata(7);
    public int size;

    private static long[] emptyMetadata(int capacity) {
        long[] m = new long[(capacity - 7) / 8 + 2];
        Arrays.fill(m, 0x8080808080808080L);
        return m;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    /** contains under its set-B name (ii1.c). */
    public boolean c(Object element) {
        return contains(element);
    }

    /** remove under its set-B name (ii1.l). */
    public boolean l(Object element) {
        return remove(element);
    }

    /** clear under its set-B name (ii1.b()): every slot empty again. */
    public void b() {
        java.util.Arrays.fill(elements, null);
        metadata = emptyMetadata(elements.length);
        size = 0;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (full(i) && java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            Object[] old = elements;
            elements = new Object[old.length * 2 + 1];
            metadata = emptyMetadata(elements.length);
            size = 0;
            for (Object e : old) {
                add(e);
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (!full(i)) {
                elements[i] = element;
                setByte(i, (element == null ? 0 : element.hashCode()) & 0x7FL);
                size++;
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (full(i) && java.util.Objects.equals(elements[i], element)) {
                elements[i] = null;
                setByte(i, 0x80L);
                size--;
                return true;
            }
        }
        return false;
    }
}
