/*
 * Stand-in for androidx.collection's MutableObjectList as the obfuscated code reads it: the backing
 * array a (content) and the element count b (size); a(element) adds, g(index) gets, d() clears.
 * Other names: ai1 (PreferenceSync's awaiter lists; elsewhere ai1 is another thing).
 */
package unnamed;

import java.util.Arrays;

public final class MutableObjectList {
    public Object[] a = new Object[16];
    public int b;

    public void a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = element;
    }

    public Object g(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        }
        return a[index];
    }

    /** Removes the first element equal to element; false when there is none. */
    public boolean remove(Object element) {
        for (int i = 0; i < b; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                System.arraycopy(a, i + 1, a, i, b - i - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }

    public void d() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }

    public int getSize() {
        return b;
    }
}
