/*
 * Stand-in for Compose animation-core's per-dimension float specs (the Animations of a
 * VectorizedFloatAnimationSpec): get(i) is the float spec that animates dimension i. A list of one
 * spec serves every dimension.
 */
package unnamed;

import java.util.List;

public final class SpecList {
    /** Compose's FloatAnimationSpec: one float animated from initial to target. */
    public interface FloatSpec {
        long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

        float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
            return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
        }
    }

    private final List<FloatSpec> specs;

    public SpecList(List<FloatSpec> specs) {
        this.specs = specs;
    }

    public FloatSpec get(int index) {
        return specs.size() == 1 ? specs.get(0) : specs.get(index);
    }
}
