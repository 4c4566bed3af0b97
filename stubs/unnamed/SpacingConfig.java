/*
 * Stand-in for Compose's TweenSpec (tween(durationMillis, easing)): an animation that runs for
 * durationMillis along easing. The stand-in does not animate; the spec only carries its values.
 */
package unnamed;

public final class SpacingConfig {
    public final int durationMillis;
    public final CubicBezierEasing easing;

    public SpacingConfig(int durationMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** tween's form with a defaults mask (bit 2: no start delay, the only delay the stand-in has). */
    public SpacingConfig(int durationMillis, CubicBezierEasing easing, int defaultsMask) {
        this(durationMillis, easing);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingConfig && ((SpacingConfig) other).durationMillis == durationMillis
                && ((SpacingConfig) other).easing == easing;
    }

    @Override
    public int hashCode() {
        return durationMillis * 31 + easing.hashCode();
    }
}
