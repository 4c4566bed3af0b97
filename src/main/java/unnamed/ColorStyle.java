/*
 * Foreground style backed by one packed color long. alpha is taken from PackedColor.alpha of that
 * value, color returns the value unchanged, and brush is always null.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {

    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The packed value 16 is rejected at construction, so every ColorStyle holds some other
        // value.
        if (!(value != 16)) {
            Checks.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ForegroundStyle
    public final float alpha() {
        return PackedColor.alpha(this.value);
    }

    @Override // unnamed.ForegroundStyle
    public final long color() {
        return this.value;
    }

    @Override // unnamed.ForegroundStyle
    public final PaintBrush brush() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorStyle) {
            ColorStyle colorStyle = (ColorStyle) obj;
            int stable = PackedColor.stable;
            // Equality and hashCode both rest only on the raw long, so styles with the same packed
            // bits are equal.
            return ULongValues.equal(this.value, colorStyle.value);
        }
        return false;
    }

    public final int hashCode() {
        int stable = PackedColor.stable;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return StringHelpers.concat("ColorStyle(value=", PackedColor.describe(this.value), ")");
    }
}
