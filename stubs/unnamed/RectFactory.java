/*
 * Stand-in for Compose UI's Rect(offset, size) factory: the box at a packed Offset (x in the high 32
 * bits, y in the low, float bits) with a packed Size (width high, height low).
 */
package unnamed;

public final class RectFactory {
    private RectFactory() {
    }

    public static PositionerResult fromOffsetAndSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new PositionerResult(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
