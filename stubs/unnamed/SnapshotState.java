/*
 * An R8-merged holder: the Snapshot type as an apply observer receives it (a cast target only), and the
 * range helper rangeUntil(start, end) (kotlin's start until end: start..end-1).
 */
package unnamed;

public class SnapshotState {
    public static IndexRange rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(start, end - 1);
    }
}
