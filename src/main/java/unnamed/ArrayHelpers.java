/*
 * ArrayHelpers: Java-callable facade of kotlin's array functions (kotlin.collections.ArraysKt):
 * copyOfRange / slice of byte arrays (with kotlin's bounds checks), plus (concatenation), copyInto
 * (with kotlin's argument order: source, destination, destination offset, start, end), asList,
 * toList, toSet and setOf over object arrays.
 *
 * Other names that denote it: ByteArrays, ce, ByteArrayUtils, ByteArraysKt, ArrayOps, ArrayUtils.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    // ---- byte ranges ----

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] slice(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] sliceArray(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] d0(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    // ---- concatenation ----

    public static byte[] plus(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        return plus(array, elements);
    }

    public static byte[] l0(byte[] array, byte[] elements) {
        return plus(array, elements);
    }

    // ---- copyInto(source, destination, destinationOffset, startIndex, endIndex) ----

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] Z(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] a0(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // ---- object arrays as collections ----

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }

    public static <T> Set<T> setOf(T[] array) {
        return toSet(array);
    }

    public static <T> Set<T> o0(T[] array) {
        return toSet(array);
    }
}
