/*
 * Stand-in for Compose UI's geometry Offset helpers on a packed offset (Offset.equals-impl0 and
 * Offset.toString-impl), handing on to TimestampBox (the Offset stand-in).
 */
package unnamed;

public final class PackedOffset {
    private PackedOffset() {
    }

    /** Two packed offsets are equal when their packed bits are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long offset) {
        return TimestampBox.format(offset);
    }
}
