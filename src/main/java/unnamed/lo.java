/*
 * Kotlin list functions (kotlin.collections.CollectionsKt) under the obfuscated names of set A:
 * n0 = firstOrNull, o0 = getOrNull (index first), w0 = plus (a collection and one element),
 * x0 = single, y0 = singleOrNull. Each hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class lo {
    private lo() {
    }

    /** The first element, or null when the list is empty. */
    public static <T> T n0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T o0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list of the collection's elements followed by element. */
    public static <T> List<T> w0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** The only element; throws when the list is empty or has more than one. */
    public static <T> T x0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** The only element, or null when the list is empty or has more than one. */
    public static <T> T y0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }
}
