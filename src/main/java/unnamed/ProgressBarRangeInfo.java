/*
 * Immutable progress value paired with a FloatRange, rejecting NaN on construction. equals,
 * hashCode and toString use both fields, and toString always reports zero steps.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final float current;
    public final FloatRange range;
    /**
     * Shared instance at 0 within new FloatRange(0.0f).
     */
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f));
    /** Compose's ProgressBarRangeInfo.Indeterminate: the same value as ZERO (0 within 0..0). */
    public static final ProgressBarRangeInfo INDETERMINATE = ZERO;
    
    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        if (Float.isNaN(current)) {
            // If Failures.fail returns, throw null raises NullPointerException, so a NaN never
            // yields an instance.
            Failures.fail("current must not be NaN");
            throw null;
        }
    }
    
    @Override
    public final boolean equals(Object what) {
        if (this == what) {
            return true;
        }
        if (what instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo ranges = (ProgressBarRangeInfo) what;
            if (this.current == ranges.current && 
                this.range.equals(ranges.range)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Each field is folded with 31 and the sum is multiplied by 31 once more; for example,
        // hashes 2 and 5 give (5 + 62) * 31 = 2077.
        int result = Float.hashCode(this.current) * 31;
        return (this.range.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + 
            ", steps=0)";
    }
}
