/*
 * Stand-in for Compose UI's Density (androidx.compose.ui.unit.Density with FontScaling): the density and
 * font scale of a screen and the conversions between dp (a float), sp (a packed TextUnit long) and px.
 * Other names of it: Density, DensityScale.
 * Also named DensityInfo in FocusAndComposeUtils.
 */
package unnamed;

public interface DensityScope {
    /** TextUnit unit type bits of a packed TextUnit (Sp = 1, Em = 2 in bits 32..39). */
    long UNIT_TYPE_MASK = 0xFF00000000L;
    long TYPE_SP = 0x100000000L;
    long TYPE_EM = 0x200000000L;

    float getDensity();

    float getFontScale();

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Rounds dp to whole px (infinite dp gives Integer.MAX_VALUE, as Compose's Constraints.Infinity). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /** sp (packed TextUnit) to px. */
    default float toPx(long sp) {
        if ((sp & UNIT_TYPE_MASK) != TYPE_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return toPx(toDp(sp));
    }

    default int roundToPx(long sp) {
        return Math.round(toPx(sp));
    }

    /** px to dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** sp (packed TextUnit) to dp. */
    default float toDp(long sp) {
        if ((sp & UNIT_TYPE_MASK) != TYPE_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** dp to sp (packed TextUnit). */
    default long toSp(float dp) {
        return TYPE_SP | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default long toSp(int px) {
        return toSp(toDp(px));
    }
}
