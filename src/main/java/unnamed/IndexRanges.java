/*
 * IndexRanges: kotlin's until (kotlin.ranges.RangesKt.until) for ints: the range from start up to,
 * not including, end, as an IndexRange; empty when end is Int.MIN_VALUE.
 *
 * Other names that denote it: RangeHelpers, Ranges (its until; Ranges.of in CoroutineStep.kt is
 * another thing).
 */
package unnamed;

public final class IndexRanges {
    private IndexRanges() {
    }

    public static IndexRange until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IndexRange.EMPTY;
        }
        return new IndexRange(start, end - 1);
    }

    /** range: another name of until (the R8-merged holder's name for it). */
    public static IndexRange range(int start, int end) {
        return until(start, end);
    }
}
