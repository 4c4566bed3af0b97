/*
 * Stand-in for Compose UI's BlendModeColorFilter (ColorFilter.tint(color, blendMode)): a colour filter
 * that blends color into what is drawn with the given blend mode (5 = SrcIn, a plain tint). Kept as data;
 * nothing is drawn here.
 */
package unnamed;

public final class TintColorFilter {
    public final int blendMode;
    public final long color;

    public TintColorFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintColorFilter && ((TintColorFilter) other).blendMode == blendMode
                && ((TintColorFilter) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + ColorValue.describe(color) + ", blendMode=" + blendMode + ")";
    }
}
