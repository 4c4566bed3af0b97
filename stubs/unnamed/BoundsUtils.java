/*
 * Stand-in for Compose foundation's selection bounds helpers: visibleBounds(coordinates), the part of a
 * laid-out node that is visible (from its position in the root and its size; both 0 on the host), and
 * containsOffset (edges count as inside).
 */
package unnamed;

public final class BoundsUtils {
    private BoundsUtils() {
    }

    public static PositionerResult visibleBounds(LayoutCoordinates coordinates) {
        long origin = coordinates.toRoot(0L);
        float x = Float.intBitsToFloat((int) (origin >>> 32));
        float y = Float.intBitsToFloat((int) origin);
        long size = coordinates.getSize();
        return new PositionerResult(x, y, x + (int) (size >>> 32), y + (int) size);
    }

    public static boolean containsOffset(PositionerResult rect, long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
