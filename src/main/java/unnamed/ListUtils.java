/*
 * ListUtils: Java-callable facade of kotlin's collection functions (kotlin.collections.CollectionsKt,
 * with a few of SetsKt): element access (first, last, single, getOrNull), copies and combinations
 * (toList, toSet, plus, minus, distinct, intersect, subtract, take, drop, chunked, zipWithNext,
 * sorted...), joinToString with kotlin's default mask, collectionSizeOrDefault, list factories and
 * builders (listOf, listOfNotNull, indices, lastIndex, createListBuilder/build), the mutable-list
 * helpers (addAll, removeAll, removeLast) and kotlin's throwCountOverflow / throwIndexOverflow and
 * error / require failures. Each member hands on to kotlin-stdlib. Several names are aliases of
 * one body, as the decompiled callers name them; some take the index before the list, as they do.
 *
 * Other names that denote it: CollectionUtils2, CollectionOps, IterableOps, ListExtensions, op, pp,
 * mo, CollectionSizes, CollectionSizeUtil, IterableUtils, IterableSizes, Iterables, ListUtil,
 * MutableLists, ListOps, ListHelpers, ListCopies, ArrayUtil (its list members), ListFactory,
 * ListBuilders, ListSupport, Lists, CollectionsUtilsHelper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Passes Java callers through to kotlin-stdlib's collection functions, so the results follow
 * kotlin's rules on empty input, duplicates and order. Many names are aliases that call one main
 * method, so a change to that method reaches every alias. A few methods build their result here
 * instead: filter, V0, indices, sortedBy, error and warn. joinToString turns kotlin's
 * default-argument mask into real arguments. materializeModifier, the one Compose member, expands
 * composed modifier elements inside a replaceable group.
 */
public final class ListUtils {
    private ListUtils() {
    }

    // ---- sizes (kotlin collectionSizeOrDefault(iterable, 10)) ----

    public static int collectionSizeOrDefault(Iterable iterable) {
        // A Collection gives its own size and any other Iterable gives 10, so callers can use the
        // value as a capacity hint; a 3-element ArrayList gives 3, and a plain Iterable gives 10
        // whatever it holds.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /**
     * Each size name below calls collectionSizeOrDefault, so all of them fall back to 10 for an
     * Iterable that is not a Collection.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeHint(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int capacityFor(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int capacityOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOfIterableOrNull(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int m0(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int d0(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    // ---- element access ----

    public static <T> T first(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when empty; use firstOrNull when an empty source is
        // expected.
        return CollectionsKt.first(iterable);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        // Gives null both for an empty source and for a first element that is itself null, so
        // callers cannot tell those two cases apart.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Same as last: throws NoSuchElementException on an empty list.
     */
    public static <T> T D0(List<? extends T> list) {
        return last(list);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T E0(List<? extends T> list) {
        return lastOrNull(list);
    }

    /**
     * Throws NoSuchElementException when empty and IllegalArgumentException when there is more
     * than one element.
     */
    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /**
     * Gives null for zero elements and for two or more, so [a] gives a, while [] and [a, b] both
     * give null.
     */
    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static <T> T singleOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static <T> T K0(List<? extends T> list) {
        return singleOrNull(list);
    }

    /** getOrNull with the index first, as the callers pass it. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Any index outside 0..size-1 gives null instead of throwing; a negative index does too.
        // On [a, b, c], index 3 gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T itemAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> T y0(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * size - 1, so an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The valid indices of a collection, 0 until its size. */
    public static IndexProgression indices(Collection collection) {
        // For a size of 3 this passes first 0, last 2 and step 1. For an empty collection last is
        // -1, which is below first.
        return new IndexProgression(0, collection.size() - 1, 1);
    }

    public static IndexProgression indicesOf(Collection collection) {
        return indices(collection);
    }

    // ---- copies ----

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> toImmutable(Iterable<? extends T> iterable) {
        return toList(iterable);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        // The result is always a new ArrayList the caller may change, with no link to the source.
        return new ArrayList<>(CollectionsKt.toMutableList(iterable));
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // kotlin's toSet drops duplicates and keeps the order in which elements were first met.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> Set<T> keysOf(Iterable<? extends T> iterable) {
        return toSet(iterable);
    }

    public static <T> Set<T> T0(Iterable<? extends T> iterable) {
        return toSet(iterable);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        // Keeps the first of each group of equal elements, in order: [b, a, b] gives [b, a].
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> distinctItems(Iterable<? extends T> iterable) {
        return distinct(iterable);
    }

    public static <T> List<T> u0(Iterable<? extends T> iterable) {
        return distinct(iterable);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        // Natural order. The sort is stable, so equal elements keep their order.
        return CollectionsKt.sorted(iterable);
    }

    public static <T extends Comparable<? super T>> List<T> L0(Iterable<? extends T> iterable) {
        return sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return sortedWith(iterable, comparator);
    }

    public static <T> List<T> A0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return sortedWith(iterable, comparator);
    }

    public static <T> List<T> M0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return sortedWith(iterable, comparator);
    }

    /** sortedBy: sorted by the Comparable that selector gives for each element (nulls first). */
    public static <T> List<T> sortedBy(Iterable<? extends T> iterable, Function1 selector) {
        // compareValues places null keys before non-null ones. The selector runs on both sides of
        // every comparison, so it is called many times per element and must give the same key each
        // time.
        return sortedWith(iterable, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(
                (Comparable) selector.invoke(a), (Comparable) selector.invoke(b)));
    }

    public static <T> List<T> filter(Iterable<? extends T> iterable, Function1 predicate) {
        // The predicate's result is cast to Boolean and unboxed, so a predicate that returns null
        // throws NullPointerException here.
        ArrayList<T> out = new ArrayList<>();
        for (T item : iterable) {
            if ((Boolean) predicate.invoke(item)) {
                out.add(item);
            }
        }
        return out;
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // kotlin requires n >= 0 and throws IllegalArgumentException otherwise. An n larger than
        // the size gives the whole list.
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> N0(Iterable<? extends T> iterable, int n) {
        return take(iterable, n);
    }

    /** drop with the count first, as the callers pass it. */
    public static <T> List<T> drop(int n, Iterable<? extends T> iterable) {
        // The count comes first here but goes second to kotlin; the same n >= 0 rule applies, and
        // drop(2, [a, b, c]) gives [c].
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> iterable, int size) {
        // The last chunk may be shorter: 5 elements with size 2 give [[a, b], [c, d], [e]]. size
        // must be positive. Only the outer list is copied into an ArrayList.
        return new ArrayList<>(CollectionsKt.chunked(iterable, size));
    }

    public static <T> ArrayList<List<T>> chunk(Iterable<? extends T> iterable, int size) {
        return chunked(iterable, size);
    }

    public static <T> List<kotlin.Pair<T, T>> zipWithNext(Iterable<? extends T> iterable) {
        // The raw cast only changes the static type; the pairs are kotlin.Pair as kotlin makes
        // them.
        return (List) CollectionsKt.zipWithNext(iterable);
    }

    /** zipWithNext with the pairs as the app's ValuePair, which PreferenceSync reads them as. */
    public static <T> List<ValuePair<T, T>> V0(Iterable<? extends T> iterable) {
        // Each pair of neighbouring elements becomes a ValuePair: [1, 2, 3] gives (1, 2), (2, 3).
        // A source with fewer than two elements gives an empty list.
        ArrayList<ValuePair<T, T>> pairs = new ArrayList<>();
        for (kotlin.Pair<? extends T, ? extends T> pair : CollectionsKt.zipWithNext(iterable)) {
            pairs.add(new ValuePair<>(pair.getFirst(), pair.getSecond()));
        }
        return pairs;
    }

    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        // The result keeps the order of the first iterable and holds no duplicates; subtract below
        // follows the same rule.
        return CollectionsKt.intersect(iterable, other);
    }

    public static <T> Set<T> subtract(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.subtract(iterable, other);
    }

    // ---- plus (a collection and an element, or two collections) ----

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Copies into a new ArrayList and leaves both inputs unchanged: [a] plus [b, c] gives [a,
        // b, c].
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        // Adds the one element at the end of a copy; the source collection stays as it was.
        return new ArrayList<>(CollectionsKt.plus(collection, element));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return plus(collection, elements);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> collection, T element) {
        return plus(collection, element);
    }

    public static <T> ArrayList<T> append(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return plus(collection, elements);
    }

    public static <T> ArrayList<T> append(Collection<? extends T> collection, T element) {
        return plus(collection, element);
    }

    public static <T> ArrayList<T> plusItem(Collection<? extends T> collection, T element) {
        return plus(collection, element);
    }

    public static <T> ArrayList<T> H0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return plus(collection, elements);
    }

    public static <T> ArrayList<T> I0(Collection<? extends T> collection, T element) {
        return plus(collection, element);
    }

    /** kotlin Set.plus(element): a new set with the element added. */
    public static <T> Set<T> A(Set<? extends T> set, T element) {
        // Adding an element that is already present gives a set equal to the input, not a larger
        // one.
        return SetsKt.plus(set, element);
    }

    /** kotlin Set.minus(element): a new set without the element. */
    public static <T> Set<T> x(Set<? extends T> set, T element) {
        // Removing an absent element gives a set equal to the input.
        return SetsKt.minus(set, element);
    }

    // ---- joinToString(iterable, separator, prefix, postfix, transform, mask) ----

    /**
     * kotlin joinToString with its default mask: bit 1 separator, 2 prefix, 4 postfix, 8 limit,
     * 16 truncated, 32 transform; a set bit takes the default (", ", "", "", -1, "...", none).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Bits 1, 2, 4 and 32 pick kotlin's default over the value passed in. A null separator,
        // prefix or postfix falls back as well, even when its bit is clear. The limit is always
        // -1, so bits 8 and 16 have no effect and nothing is cut short. Mask 6 with separator "|"
        // and prefix "[" joins [a, b] as "a|b".
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String s0(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    // ---- list factories and builders ----

    public static <T> List<T> listOf(T[] elements) {
        // The list is backed by the array, so writes to the array show through the list;
        // listOf(T[]) and asList share this.
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOfNotNull(T[] elements) {
        // Leaves out the nulls: [a, null, b] gives [a, b].
        return ArraysKt.filterNotNull(elements);
    }

    public static Object[] toArray(Collection collection) {
        // Gives a new Object[] the size of the collection. The two-argument form may fill the
        // array passed in when that array is large enough.
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static <T> GrowableList<T> newListBuilder() {
        return new GrowableList<>();
    }

    public static <T> GrowableList<T> newBuilder() {
        return newListBuilder();
    }

    public static <T> GrowableList<T> createListBuilder() {
        return newListBuilder();
    }

    public static <T> GrowableList<T> build(GrowableList<T> builder) {
        // The build step belongs to GrowableList; buildList and copyOf call this same method.
        return builder.build();
    }

    public static <T> GrowableList<T> buildList(GrowableList<T> builder) {
        return build(builder);
    }

    public static <T> GrowableList<T> copyOf(GrowableList<T> builder) {
        return build(builder);
    }

    // ---- mutable collections ----

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only when the collection changed; with a Set as the target, elements
        // already present add nothing.
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean removeAll(List<T> list, Function1 predicate) {
        // Removes every element that matches, in place, and returns true if at least one was
        // removed.
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> T removeLast(List<T> list) {
        // Throws NoSuchElementException on an empty list; trim calls this same method.
        return CollectionsKt.removeLast(list);
    }

    public static <T> T trim(List<T> list) {
        return removeLast(list);
    }

    // ---- kotlin's throws ----

    public static void throwCountOverflow() {
        // kotlin throws ArithmeticException here when a count grows past Int.MAX_VALUE;
        // throwIndexOverflow does the same for an index.
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** kotlin error(message): throws IllegalStateException. */
    public static void error(Object message) {
        // String.valueOf turns a null message into "null" rather than failing.
        throw new IllegalStateException(String.valueOf(message));
    }

    /** kotlin require failure: throws IllegalArgumentException with the message. */
    public static void warn(Object message) {
        // Always throws, the way kotlin's require does when its check fails.
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /**
     * Compose's Composer.materialize(modifier), merged in here by R8: a chain without composed elements
     * (FunctionWrapper) comes back as it is; otherwise each composed element is replaced by what its
     * factory composes, in a group of its own (LambdaDispatcher kind 6 does each step).
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // all checks that no element is a FunctionWrapper. When none is, the chain comes back
        // unchanged and no group is opened, and a null modifier becomes Modifier.Companion.
        if (modifier == null || modifier.all(new OneArgFunction() {
            @Override
            public Object invoke(Object element) {
                return !(element instanceof FunctionWrapper);
            }
        })) {
            return modifier == null ? Modifier.Companion : modifier;
        }
        // The start and end calls must stay paired around the fold so that what the composed
        // elements build sits in one replaceable group under this key.
        composer.startReplaceGroup(1219399079);
        // foldIn walks the chain from its outer end, handing each element and the chain built so
        // far to LambdaDispatcher kind 6 together with the composer. The starting value is
        // Colors.INSTANCE.
        Modifier result = (Modifier) modifier.foldIn(new LambdaDispatcher(composer, (byte) 6), Colors.INSTANCE);
        composer.endReplaceGroup();
        return result;
    }

    /** materializeModifier under the name the fold step calls it by (a factory's result is materialized too). */
    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        // The fold step calls this name for a factory's result, so a nested composed element is
        // expanded again.
        return materializeModifier(composer, modifier);
    }
}
