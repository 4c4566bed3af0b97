/*
 * The LaunchedEffect body of Compose animation-core's InfiniteTransition.run (TransitionEffectHolder
 * .runEffects): the frame loop that advances the transition's animations. The stand-in has no frame clock
 * and does not animate (an animation's value is its target), so one pass settles the transition: it
 * takes the start time, brings every animation to its end, clears the child-refresh request and stops
 * the transition running, which ends the effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EffectCoroutine extends SuspendLambda implements TwoArgFunction {
    /** toolingOverride: a play time that tools may force (none here). */
    public final MutableState toolingOverride;
    public final TransitionEffectHolder transition;

    public EffectCoroutine(MutableState toolingOverride, TransitionEffectHolder transition, Continuation completion) {
        super(2, completion);
        this.toolingOverride = toolingOverride;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EffectCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EffectCoroutine(toolingOverride, transition, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (transition.lastFrameTime == Long.MIN_VALUE) {
            transition.lastFrameTime = System.nanoTime();
        }
        MutableVector effects = transition.effects;
        for (int i = 0; i < effects.size; i++) {
            TransitionAnimationState state = (TransitionAnimationState) effects.content[i];
            state.isFinished = true;
            state.startOnTheNextFrame = false;
        }
        transition.loading.setValue(Boolean.FALSE);
        transition.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
