/*
 * The collection half of the kotlin stdlib facade that CollectionUtils is (its parent in the
 * decompiled class chain, l82): the kotlin.collections functions that callers reach as static
 * members of CollectionUtils (collectionSizeOrDefault under several names, toSet, distinct, plus,
 * listOf, firstOrNull, single, joinToString with kotlin's default mask, a copy of a list). Each
 * hands on to ListUtils, which hands on to kotlin-stdlib.
 * Other names that denote it: l82.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class CollectionFunctions {
    /** kotlin collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int sizeOrDefault(Iterable iterable) {
        return ListUtils.collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return ListUtils.collectionSizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable iterable) {
        return ListUtils.collectionSizeOrDefault(iterable);
    }

    public static int initialCapacity(Iterable iterable) {
        return ListUtils.collectionSizeOrDefault(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return ListUtils.toSet(iterable);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return ListUtils.distinct(iterable);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        return ListUtils.plus(collection, element);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return ListUtils.plus(collection, elements);
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return ListUtils.plus(collection, elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ListUtils.listOf(elements);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return ListUtils.firstOrNull(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return ListUtils.firstOrNull(iterable);
    }

    public static <T> T single(List<? extends T> list) {
        return ListUtils.single(list);
    }

    /** A copy of the elements as a read-only list (kotlin toList). */
    public static <T> List<T> snapshotOf(Iterable<? extends T> iterable) {
        return ListUtils.toList(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
