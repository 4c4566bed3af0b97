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

    public static IndexRange E(int start, int end) {
        return IndexRanges.until(start, end);
    }
}
