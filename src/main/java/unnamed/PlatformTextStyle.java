/*
 * An immutable pair of an optional span style and an optional paragraph style, compared, hashed
 * and printed as a value.
 */
package unnamed;

public final class PlatformTextStyle {
    public final PlatformParagraphStyle paragraphStyle;
    public final SpanStyleOptions spanStyle;

    public PlatformTextStyle(SpanStyleOptions spanStyleOptions, PlatformParagraphStyle paragraphStyleValue) {
        this.spanStyle = spanStyleOptions;
        this.paragraphStyle = paragraphStyleValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlatformTextStyle)) return false;
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        // Equal only when both styles match under sw0.f, with the paragraph style checked first.
        if (ObjectUtils.f(this.paragraphStyle, platformTextStyle.paragraphStyle)) {
            return ObjectUtils.f(this.spanStyle, platformTextStyle.spanStyle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the span hash times 31 plus the paragraph hash, with null counting as 0. Two
        // null styles hash to 0, and a span hash of 2 on its own gives 62.
        SpanStyleOptions spanStyleOptions = this.spanStyle;
        int iHashCode = (spanStyleOptions != null ? spanStyleOptions.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyleValue = this.paragraphStyle;
        return iHashCode + (paragraphStyleValue != null ? paragraphStyleValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
