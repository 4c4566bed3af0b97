/*
 * Kotlin's null-safe equality and comparison intrinsics (kotlin.jvm.internal.Intrinsics) as the
 * decompiled code calls them: areEqual / equal / same / areEqualKt (and the obfuscated f, t) are
 * Intrinsics.areEqual, the == of Kotlin; compare (obfuscated p, y) is Intrinsics.compare;
 * throwUninitialized is the lateinit access failure. Other names that denote it: Intrinsics
 * (where it is used with these members), EqualityChecks, Equality, EqualityUtils, EqualityHelper,
 * ObjectUtil, ObjectChecks, ObjectHelpers, RuntimeChecks, ValueUtils, ULongValues (equality of
 * packed long values), sw0 (f, p), ut0 (t, y).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Float first, Float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(float first, Float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Equality of two packed long values (colors, offsets, sizes held as long). */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqualKt(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Obfuscated areEqual (sw0.f, Intrinsics.f). */
    public static boolean f(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Obfuscated areEqual (ut0.t). */
    public static boolean t(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** Obfuscated compare (sw0.p). */
    public static int p(int first, int second) {
        return compare(first, second);
    }

    /** Obfuscated compare (ut0.y). */
    public static int y(int first, int second) {
        return compare(first, second);
    }

    /** Fails the read of a lateinit property that was never set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
