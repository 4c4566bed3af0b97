/*
 * Kotlin array functions (kotlin.collections.ArraysKt) under the Java-callable names the callers
 * use: a copy of a byte range, two byte arrays joined, elements copied into another array, a char
 * looked up in a char array, and a set of an array's elements (kotlin setOf). Each hands on to
 * kotlin-stdlib.
 * Other names that denote it: CharArrays (contains). ByteArrays (ArraysKt: copyOfRange, concat ...)
 * is the same kind of holder.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class CharUtil {
    private CharUtil() {
    }

    /** The bytes from fromIndex (inclusive) to toIndex (exclusive), as a new array. */
    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return copyOfRange(bytes, fromIndex, toIndex);
    }

    /** A new array holding first's bytes followed by second's. */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /**
     * Copies source[startIndex until endIndex] into destination from destinationOffset on, and
     * returns destination.
     */
    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static boolean containsChar(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    public static boolean contains(char[] chars, char c) {
        return containsChar(chars, c);
    }

    /** A read-only set of the elements, in their order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
