/*
 * Stand-in for Compose UI's geometry Offset helpers as PointerInputChange names them: toText is
 * Offset.toString of a packed offset, handing on to TimestampBox (the Offset stand-in).
 */
package unnamed;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static String toText(long offset) {
        return TimestampBox.format(offset);
    }
}
