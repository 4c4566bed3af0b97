/*
 * Compose UI's BiasAlignment.Vertical (Alignment.Vertical: Top, CenterVertically, Bottom): plain data, a
 * bias from -1 (top) to 1 (bottom); align gives a child's offset in the space a row leaves it. The
 * holders' constants (alignTop, centerVertically, START_FLOAT_ZERO, CENTER_VERTICALLY ...) are values of
 * it.
 * Also named VerticalAlign in FocusAndComposeUtils.
 */
package unnamed;

public final class VerticalAlignment {
    public static final VerticalAlignment Top = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(0.0F);
    public static final VerticalAlignment Bottom = new VerticalAlignment(1.0F);

    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return bias;
    }

    /** Offset of a child of height size in a space of height space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalAlignment && Float.compare(((VerticalAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
