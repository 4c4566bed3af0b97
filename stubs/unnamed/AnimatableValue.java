/*
 * Stand-in for Compose animation's Animatable<Float>: a float value held in a snapshot state (so a
 * composable reading it recomposes) and the target it last animated to. Nothing draws here, so
 * animateTo does not run frames: the value moves to the target at once, block (the per-frame
 * block) sees the animatable once, and the call returns Unit without waiting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AnimatableValue {
    private final SnapshotMutableState<Float> state;
    private float targetValue;

    public AnimatableValue(float initialValue) {
        this.state = new SnapshotMutableState<>(initialValue);
        this.targetValue = initialValue;
    }

    /** Animatable(initialValue) as SuspendCallInvoker.kt builds it (AnimatableFactory.create). */
    public static AnimatableValue create(float initialValue) {
        return new AnimatableValue(initialValue);
    }

    public float getValue() {
        return state.getValue();
    }

    public float getTargetValue() {
        return targetValue;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object animateTo(Object target, Object spec, Object initialVelocity, Object block, Continuation<Object> continuation) {
        float value = ((Number) target).floatValue();
        targetValue = value;
        state.setValue(value);
        if (block instanceof Function1) {
            ((Function1) block).invoke(this);
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object snapTo(float value, Continuation<Object> continuation) {
        targetValue = value;
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
