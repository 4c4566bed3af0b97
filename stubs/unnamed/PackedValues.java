/*
 * Stand-in for Compose's packed Constraints helpers (ConstraintsKt.Constraints with default mask):
 * four 16-bit sizes in one long; a bit of defaultMask set means "use the default" (0 for the minimums,
 * INFINITY for the maximums).
 */
package unnamed;

public final class PackedValues {
    public static final int INFINITY = 0xFFFF;

    private PackedValues() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultMask) {
        if ((defaultMask & 1) != 0) minWidth = 0;
        if ((defaultMask & 2) != 0) maxWidth = INFINITY;
        if ((defaultMask & 4) != 0) minHeight = 0;
        if ((defaultMask & 8) != 0) maxHeight = INFINITY;
        return ((long) (minWidth & 0xFFFF)) | ((long) (maxWidth & 0xFFFF) << 16)
                | ((long) (minHeight & 0xFFFF) << 32) | ((long) (maxHeight & 0xFFFF) << 48);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
