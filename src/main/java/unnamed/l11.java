/*
 * Obfuscated merged holder (set B). Here its t(value) = mutableStateOf (see StateFactory) and
 * E(start, end) = kotlin's until (see IndexRanges). (Its i, h, n are other things merged into l11,
 * not here.)
 */
package unnamed;

public final class l11 {
    private l11() {
    }

    public static <T> SnapshotMutableState<T> t(T value) {
        return StateFactory.mutableStateOf(value);
    }

    /** kotlin's Int.coerceIn(min, max) (Geometry.kt). */
    public static int i(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin's Float.coerceIn(min, max) (Geometry.kt). */
    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin's optimizeReadOnlyList: an empty list, a one-element list, or the list itself (Geometry.kt). */
    public static java.util.List n(java.util.List list) {
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
    }

    public static IndexRange E(int start, int end) {
        return IndexRanges.until(start, end);
    }
}
