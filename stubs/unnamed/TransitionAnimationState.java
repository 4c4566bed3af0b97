/*
 * Stand-in for Compose animation-core's Transition.TransitionAnimationState: one animated value of
 * an (infinite) transition: its initial and target values, the animation between them, and the
 * flags the transition reads. transition is the (infinite) transition it belongs to
 * (TransitionEffectHolder), whose refreshChildNeeded state asks it to restart its children.
 */
package unnamed;

public final class TransitionAnimationState {
    public Object initialValue;
    public Object targetValue;
    public TargetBasedAnimation animation;
    public final TransitionEffectHolder transition;
    public boolean isFinished;
    public boolean startOnTheNextFrame;

    public TransitionAnimationState(TransitionEffectHolder transition, Object initialValue, Object targetValue, InfiniteRepeatableSpec spec) {
        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animation = new TargetBasedAnimation(spec, AnimationConverters.FLOAT_CONVERTER, initialValue, targetValue, null);
    }

    /** The value now (the stand-in does not animate: the target). */
    public Object getValue() {
        return targetValue;
    }
}
