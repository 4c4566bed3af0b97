/*
 * Stand-in for Compose UI's TextRange: a start and end offset packed into one long (start in the high
 * 32 bits, end in the low 32). ZERO is the empty range at 0. CANCELED is the range a cancelled drag
 * reports (the empty range at 0 as well).
 */
package unnamed;

public final class TextOffsets {
    public static final long ZERO = 0L;
    public static final long CANCELED = 0L;

    public final long packed;

    public TextOffsets(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }

    /** TextRange(start, end) under the name the .kt files call (Ranges.of). */
    public static long of(int start, int end) {
        return pack(start, end);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static int min(long packed) {
        return Math.min(start(packed), end(packed));
    }

    /** TextRange.reversed: the start lies after the end. Other name: RangePacking.isReversed (UiHelpers.kt). */
    public static boolean isReversed(long packed) {
        return start(packed) > end(packed);
    }

    public static int max(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    /** Geometry.kt's names (as2, q01): b = ZERO, c = isCollapsed, b(start, end) = pack. */
    public static final long b = ZERO;

    public static boolean c(long packed) {
        return isCollapsed(packed);
    }

    public static long b(int start, int end) {
        return pack(start, end);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Whether the packed range equals the boxed one (false for null). */
    public static boolean matches(long packed, Object other) {
        return other instanceof TextOffsets && ((TextOffsets) other).packed == packed;
    }

    public int getStart() {
        return start(packed);
    }

    public int getEnd() {
        return end(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextOffsets && ((TextOffsets) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }
}
