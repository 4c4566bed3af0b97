/*
 * A request handler that turns an int weight and an easing curve into a TimedAnimation; equality
 * and hashing use both fields.
 */
package unnamed;

public final class WeightedFont implements CalendarRequestHandler {
    public final int weight;
    public final EasingCurve easing;

    public WeightedFont(int i, EasingCurve easingCurve, int i2) {
        // When bit 4 of the mask is set, the given curve is ignored and n90.a is used instead.
        this(i, (i2 & 4) != 0 ? n90.a : easingCurve);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WeightedFont) {
            WeightedFont weightedFont = (WeightedFont) obj;
            if (weightedFont.weight == this.weight && sw0.f(weightedFont.easing, this.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: weight 2 and an easing hash of 5 give (5 + 62) * 31 = 2077.
        return (this.easing.hashCode() + this.weight * 31) * 31;
    }

    public WeightedFont(int i, EasingCurve easingCurve) {
        this.weight = i;
        this.easing = easingCurve;
    }

    @Override
    public final AnimationRunner handle(AnimationConverter animationConverter) {
        return new TimedAnimation(this.weight, this.easing);
    }
}
