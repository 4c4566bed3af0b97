/*
 * CollectionSizes: kotlin's collection helpers under the name TaskAction (and the left-out reminder
 * stores) call: the size helpers of CollectionFunctions, and A / x, kotlin's Set plus / minus of one
 * element (a new LinkedHashSet; the set given is not changed). Other names: Iterables, IterableSizes.
 */
package unnamed;

import java.util.Set;

public abstract class CollectionSizes extends CollectionFunctions {
    public static <T> Set<T> A(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static <T> Set<T> x(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
