/*
 * An obfuscated merged set-B holder of Compose pieces: t(composer) = the composer's compound key hash
 * (currentCompositeKeyHash), b(modifier, thickness, color, composer, changed,
 * defaults) = material3 HorizontalDivider (an empty "Divider" node; nothing is drawn).
 */
package unnamed;

public final class o12 {
    private o12() {
    }

    public static long t(Composer composer) {
        return composer.compoundKeyHash;
    }

    /**
     * The bounding box of coordinates in its own space: from the origin to its size (Compose's
     * localBoundingBoxOf(coordinates, clipBounds) against itself; nothing clips a node here).
     */
    public static PositionerResult h(LayoutCoordinates coordinates, boolean clipBounds) {
        long size = coordinates.getSize();
        return new PositionerResult(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiNodes.begin(composer, "Divider", modifier);
        UiNodes.end(composer);
    }
}
