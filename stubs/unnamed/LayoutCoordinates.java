/*
 * Stand-in for Compose UI's LayoutCoordinates: where a laid-out node sits. Nothing is laid out
 * here: every position is the origin and the size is 0. Other names: Layout3, PlacedCoordinates.
 * Also named LayoutPosition in FocusAndComposeUtils.
 */
package unnamed;

public interface LayoutCoordinates {
    default boolean isAttached() {
        return true;
    }

    /** The packed size (0: nothing is measured). */
    default long getSize() {
        return 0L;
    }

    default long positionOf(LayoutCoordinates source, long offset) {
        return offset;
    }

    /** Geometry.kt's name (s) of positionOf (localPositionOf). */
    default long s(LayoutCoordinates source, long offset) {
        return positionOf(source, offset);
    }

    /** The root position of a local offset (a packed Offset). */
    default long localToRoot(long offset) {
        return toRoot(offset);
    }

    default long toRoot(long offset) {
        return offset;
    }

    /** Geometry.kt's name (fz0) of localToRoot. */
    default long i(long offset) {
        return localToRoot(offset);
    }
}
