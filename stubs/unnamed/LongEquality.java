/*
 * Stand-in for a Compose inline value class boxed around one packed long (Color, IntSize, an
 * animated time ...): value is the long; equal / areEqual compare two unboxed values (the value
 * classes' equals-impl0), handing on to ObjectUtils.equal.
 */
package unnamed;

public final class LongEquality {
    public final long value;

    public LongEquality(long value) {
        this.value = value;
    }

    public static boolean equal(long first, long second) {
        return ObjectUtils.equal(first, second);
    }

    public static boolean areEqual(long first, long second) {
        return equal(first, second);
    }

    /** Geometry.kt's name (aw0.a: IntSize's equals-impl0) of equal. */
    public static boolean a(long first, long second) {
        return equal(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongEquality && ((LongEquality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
