/*
 * Settles a fling velocity: values whose magnitude is at most 1 come back unchanged, and larger
 * ones drive a decay animation after which the coroutine returns what remains. remaining is handed
 * to the per-frame FlingStep together with the holder and taskRunner. Its value is the result when
 * the animation finishes. If the animation is cancelled, the result is instead the animation
 * state's velocity at that moment.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class DelayedFloatUpdater(
    val valueToClamp: Float,
    val decayHolder: DispatcherHolder,
    val taskRunner: ComposeHelpers2,
    completion: Resumable?
) : CoroutineLambda(2, completion), TwoArgFunction {
    var remaining: ValueHolder? = null
    var animationState: AnimState? = null
    /**
     * Set before animate is called, so a resume skips setup and returns remaining's value; a
     * CancellationException raised by the resumed result falls through to the velocity read-back
     * at the end.
     */
    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable, scope) as DelayedFloatUpdater).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        return DelayedFloatUpdater(valueToClamp, decayHolder, taskRunner, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        val remaining: ValueHolder
        val state: AnimState
        if (resumed) {
            state = this.animationState!!
            remaining = this.remaining!!
            try {
                ResultChecks.throwOnFailure(result)
                return remaining.value
            } catch (ce: CancellationException) {
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val velocity = valueToClamp
            // Small velocities are returned as they are, without animating
            if (!(abs(velocity) > 1.0f)) {
                return velocity
            }
            remaining = ValueHolder()
            remaining.value = velocity
            val lastValue = ValueHolder()
            state = Helpers.newAnimationState(velocity, 28)
            try {
                val holder = decayHolder
                val decay = holder.flingDecay
                val onFrame = FlingStep(lastValue, taskRunner, remaining, holder, 1)
                this.remaining = remaining
                this.animationState = state
                this.resumed = true
                val initialValue = state.valueState.value
                val velocityVector = state.velocityVector
                val converter = Converters.FLOAT
                val outcome = Animations.animate(
                    state,
                    DecayTarget(decay, converter, initialValue, velocityVector),
                    Long.MIN_VALUE,
                    onFrame,
                    this
                )
                // Suspended: the final value arrives later through the resumed branch.
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return remaining.value
            } catch (ce: CancellationException) {
            }
        }
        // When cancelled, the animation's current velocity is what remains
        remaining.value = (state.converter.fromVector.invoke(state.velocityVector) as Number).toFloat()
        return remaining.value
    }
}
