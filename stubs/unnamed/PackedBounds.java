/*
 * Stand-in for Compose UI's RectList storage: node bounds packed as two longs per node, (left << 32 |
 * top) then (right << 32 | bottom), in values (a long[]).
 */
package unnamed;

public class PackedBounds {
    public Object values = new long[16];

    public void set(int index, int left, int top, int right, int bottom) {
        long[] a = (long[]) values;
        if (index + 1 >= a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(a.length * 2, index + 2));
            values = a;
        }
        a[index] = ((long) left << 32) | (top & 0xFFFFFFFFL);
        a[index + 1] = ((long) right << 32) | (bottom & 0xFFFFFFFFL);
    }
}
