/*
 * Corner size given as a percentage of the smaller dimension of a size, checked at construction to
 * lie in the inclusive range 0 to 100.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize
{
    public final float percent;
    
    public PercentCornerSize(final float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Failures.invalidArgument("The percent should be in the range of [0, 100]");
        }
    }
    
    @Override
    public final float toPx(final long n, final DensityScope densityScale) {
        // Example: with percent 25 and minDimension returning 80 for n, the result is 0.25 * 80 =
        // 20; densityScale does not affect the result.
        return this.percent / 100.0f * SizeConverter.minDimension(n);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PercentCornerSize && Float.compare(this.percent, ((PercentCornerSize)o).percent) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }
    
    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
