/*
 * Stand-in for Compose animation-core's VectorizedAnimationSpec: an animation over every dimension
 * of an AnimationVector at once (SyncApiClient's animation role implements it over a SpecList).
 */
package unnamed;

public interface VectorizedAnimation {
    long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
