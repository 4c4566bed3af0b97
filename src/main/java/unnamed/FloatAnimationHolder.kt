/*
 * Moves value toward zero one frame at a time on the context's frame clock, then snaps any
 * remainder. It refuses to start while isAnimating is set, and it resets the frame time and
 * velocity when it ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimationHolder(interceptor: RequestInterceptor) {

    companion object {
        val zeroValue = Dp(0.0f)
    }

    var isAnimating = false
    var value = 0.0f
    val mutex: Combiner = interceptor.intercept(Converters.floatConverter)
    var lastFrameTime = Long.MIN_VALUE
    var velocity: Dp = zeroValue

    suspend fun animateToZero(scope: FloatAnimationScope, spec: FrameCallback) {
        if (isAnimating) {
            Preconditions.illegalState("animateToZero called while previous animation is running")
        }
        // With no duration scale in the context, the factor is 1. A factor of 0 stops the loop
        // after one frame, so the snap step finishes the move.
        val ec = coroutineContext[DefaultColorState.key] as DurationScale?
        var startVelocity = ec?.scaleFactor ?: 1.0f
        isAnimating = true
        try {
            while (abs(value) >= 0.01f) {
                FrameClocks.of(coroutineContext).awaitFrame(FrameStep(this, startVelocity, scope))
                spec.produce()
                if (startVelocity == 0.0f) break
            }
            if (abs(value) != 0.0f) {
                FrameClocks.of(coroutineContext).awaitFrame(SnapFrameStep(this, scope))
                spec.produce()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isAnimating = false
        }
    }
}
