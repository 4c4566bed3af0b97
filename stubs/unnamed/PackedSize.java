/*
 * Stand-in for Compose's geometry Size as a boxed value class: one long packing the width float's bits
 * in the high 32 bits and the height's in the low 32 (0x7fc000007fc00000 = Size.Unspecified).
 */
package unnamed;

public final class PackedSize {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    /** Size.equals-impl0: the same packed size. */
    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
