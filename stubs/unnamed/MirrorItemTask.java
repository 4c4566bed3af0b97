/*
 * Stand-in for the job that Compose's animateValueAsState launches for each target its channel
 * delivers (variant 1 of that lambda group; the channel loop is ReminderSyncTask's variant 0): when
 * the target differs from the animatable's target, it animates there with the current spec (the
 * stand-in Animatable, AnimatableValue, moves at once) and then calls the current finished listener,
 * if any, with the value reached. The stand-in Animatable holds floats, so targets are Numbers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MirrorItemTask extends SuspendLambda implements TwoArgFunction {
    public final Object target;
    public final AnimatableValue animatable;
    public final MutableState specState;
    public final MutableState listenerState;
    public final byte variant;

    public MirrorItemTask(Object target, AnimatableValue animatable, MutableState specState, MutableState listenerState,
            Continuation continuation, byte variant) {
        super(2, continuation);
        this.target = target;
        this.animatable = animatable;
        this.specState = specState;
        this.listenerState = listenerState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MirrorItemTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new MirrorItemTask(target, animatable, specState, listenerState, continuation, variant);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (((Number) target).floatValue() != animatable.getTargetValue()) {
            animatable.animateTo(target, specState.getValue(), null, null, this);
            Object listener = listenerState.getValue();
            if (listener != null) {
                ((Function1) listener).invoke(animatable.getValue());
            }
        }
        return UnitValue.INSTANCE;
    }
}
