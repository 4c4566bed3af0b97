/*
 * Holds four padding values and resolves left and right from start and end by layout direction.
 * The constructor rejects any negative side. equals compares all four sides with Dp.equalsDp, and
 * toString lists them in start, top, end, bottom order.
 */
package unnamed;

public final class PaddingValuesImpl implements PaddingValues {

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons. A NaN side also fails the check,
        // because every comparison with NaN is false.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            Failures.requireFailed("Padding must be non-negative");
        }
    }

    @Override
    public final float getLeft(LayoutDirection layoutDirection) {
        // Under Ltr, start is the left edge; any other direction mirrors it, so end becomes the
        // left edge.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getRight(LayoutDirection layoutDirection) {
        // Mirrors getLeft: end is the right edge under Ltr, and start is the right edge otherwise.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other PaddingValues implementation is unequal, even with the same sides.
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        return Dp.equalsDp(this.start, paddingValuesImpl.start) && Dp.equalsDp(this.top, paddingValuesImpl.top) && Dp.equalsDp(this.end, paddingValuesImpl.end) && Dp.equalsDp(this.bottom, paddingValuesImpl.bottom);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + ResourceUtils2.hashFloat(this.end, ResourceUtils2.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaddingValues(start=");
        sb.append((Object) Dp.formatDp(this.start));
        sb.append(", top=");
        sb.append((Object) Dp.formatDp(this.top));
        sb.append(", end=");
        sb.append((Object) Dp.formatDp(this.end));
        sb.append(", bottom=");
        sb.append((Object) Dp.formatDp(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}
