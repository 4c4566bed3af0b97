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

    // Compose effects that the decompiled files call through this merged holder (R8 put them here);
    // they hand on to the Compose stand-in's Effects.

    /** LaunchedEffect(key1) { block }. */
    public static void launchedEffect(Object block, Composer composer, Object key1) {
        Effects.launchedEffect(block, composer, key1);
    }

    public static void effectWithKey(Object block, Composer composer, Object key1) {
        Effects.launchedEffect(block, composer, key1);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void effectWithKeys(Object[] keys, Object block, Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void effectWithThreeKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        Effects.launchedEffect(key1, key2, key3, block, composer);
    }

    /**
     * FocusTargetNode.searchBeyondBounds(direction, block): asks the nearest beyond-bounds layout (a lazy
     * list) to lay out more items in the direction and runs block until it answers non-null. The host's
     * lists lay out every item and provide no such layout, so there is nothing to ask: null.
     */
    public static Object searchBeyondBounds(FocusTarget target, int direction, OneArgFunction block) {
        return null;
    }

    /** DisposableEffect(key1) { effect }. */
    public static void disposableEffect(Object key1, Object effect, Composer composer) {
        Effects.disposableEffect(key1, effect, composer);
    }

    /** SideEffect { effect }. */
    public static void sideEffect(Object effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** The MIME type a photo-picker request asks for (its media kind); null when none is set. */
    public static String mimeTypeOf(FeedEntry feed) {
        return feed == null ? null : feed.mimeType;
    }

    /** The scope rememberCoroutineScope keeps (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effects.newCompositionScope();
    }
}
