/*
 * Stand-in for Compose foundation's BorderStroke: width in dp and the brush.
 */
package unnamed;

public final class BorderSpec {
    public final float width;
    public final SolidFill brush;

    public BorderSpec(float width, SolidFill brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderSpec && Float.compare(((BorderSpec) other).width, width) == 0
                && java.util.Objects.equals(((BorderSpec) other).brush, brush);
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(width) + java.util.Objects.hashCode(brush);
    }
}
