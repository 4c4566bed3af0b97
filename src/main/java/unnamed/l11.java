/*
 * Obfuscated merged holder (set B). Here its t(value) = mutableStateOf (see StateFactory). (Its E, i, h,
 * n are other things merged into l11, not here.)
 */
package unnamed;

public final class l11 {
    private l11() {
    }

    public static <T> SnapshotMutableState<T> t(T value) {
        return StateFactory.mutableStateOf(value);
    }
}
