/*
 * Helpers that join a list into text and that throw NoSuchElementException or
 * UnsupportedOperationException with a given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionHelpers {
    /** kotlin's addAll(collection, elements) under CalendarSync's name: ListUtils.addAll. */
    public static <T> boolean addAllTo(java.util.Collection<? super T> collection, Iterable<? extends T> elements) {
        return ListUtils.addAll(collection, elements);
    }

    /**
     * Bits of i choose defaults: bit 1 sets the separator to ", ", bit 2 empties the prefix
     * (otherwise "[\n\t"), bit 4 empties the suffix (otherwise "\n]"), and bit 32 drops the
     * transform. For example, the list 1, 'a', null with i = 39 gives "1, a, null".
     */
    public static String joinToString$default(List list, String str, OneArgFunction transform, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str2 = (i & 2) != 0 ? "" : "[\n\t";
        String str3 = (i & 4) != 0 ? "" : "\n]";
        OneArgFunction transform2 = (i & 32) != 0 ? null : transform;
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) str2);
        int i2 = 0;
        for (Object obj : list) {
            i2++;
            // The separator goes before every element except the first, so an empty list gives
            // only the prefix followed by the suffix.
            if (i2 > 1) {
                sb.append((CharSequence) str);
            }
            if (transform2 != null) {
                sb.append((CharSequence) ((CharSequence) transform2.transform(obj)));
            } else {
                if (obj == null || obj instanceof CharSequence) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
        }
        sb.append((CharSequence) str3);
        return sb.toString();
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /** Whether the iterable holds the element (kotlin CollectionsKt.contains). */
    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** The distinct elements in iteration order (kotlin CollectionsKt.toSet). */
    public static java.util.Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    // kotlin CollectionsKt helpers under this holder's name; each hands on to ListUtils.

    /** The elements of the first that the second also holds, in the first's order. */
    public static java.util.Set intersect(Iterable iterable, Iterable other) {
        return ListUtils.intersect(iterable, other);
    }

    public static Object first(List list) {
        return ListUtils.first(list);
    }

    public static Object firstOrNull(List list) {
        return ListUtils.firstOrNull(list);
    }

    public static List take(Iterable iterable, int n) {
        return ListUtils.take(iterable, n);
    }

    public static Object getOrNull(int index, List list) {
        return ListUtils.getOrNull(index, list);
    }

    /** joinToString(iterable, separator, prefix, postfix, transform, default-mask). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** The capacity a mapped copy starts with: the collection's size, 10 otherwise. */
    public static int defaultCapacity(Iterable iterable) {
        return ListUtils.sizeOrDefault(iterable);
    }
}
