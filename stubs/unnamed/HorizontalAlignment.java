/*
 * Stand-in for Compose UI's Alignment.Horizontal (a BiasAlignment.Horizontal): where a child of the
 * given size sits in the space, by bias -1 (start) to 1 (end).
 * Also named HorizontalAlign in FocusAndComposeUtils.
 */
package unnamed;

public final class HorizontalAlignment {
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment End = new HorizontalAlignment(1.0F);

    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0F;
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round(center * (1 + b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && ((HorizontalAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(" + bias + ")";
    }
}
