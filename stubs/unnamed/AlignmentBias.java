/*
 * Stand-in for Compose UI's BiasAlignment (2D Alignment): a horizontal and a vertical bias from -1
 * (start / top) through 0 (center) to 1 (end / bottom). align gives a child's packed offset
 * (x in the high 32 bits, y in the low) in the space its parent leaves it.
 */
package unnamed;

public final class AlignmentBias {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection direction) {
        float bias = direction == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round((spaceWidth - width) / 2.0F * (1.0F + bias));
        int y = Math.round((spaceHeight - height) / 2.0F * (1.0F + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentBias && Float.compare(((AlignmentBias) o).horizontalBias, horizontalBias) == 0
                && Float.compare(((AlignmentBias) o).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(horizontalBias) + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
