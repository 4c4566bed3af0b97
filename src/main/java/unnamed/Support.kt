/*
 * Static helpers that CoroutineStep.kt calls as Support.x: throwOnFailure (kotlin's, through
 * ResultChecks), animate (Compose's Animatable.animateTo on an AnimatableValue) and frameClock
 * (Compose's coroutineContext.monotonicFrameClock: the context's FrameClock, else the shared one).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Support {
    /** Throws the failure's exception when result is kotlin's failure box. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        ResultChecks.throwOnFailure(result)
    }

    /** animatable.animateTo(target, spec, initialVelocity, block); returns what animateTo returns. */
    @JvmStatic
    fun animate(
        animatable: AnimatableValue?,
        target: Any?,
        spec: Any?,
        initialVelocity: Any?,
        block: Any?,
        continuation: Continuation<Any?>,
    ): Any? = (suspend { animatable!!.animateTo(target, spec, initialVelocity, block) })
        .startCoroutineUninterceptedOrReturn(continuation)

    /** The frame clock of context. */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = context[FrameClock.Key] ?: FrameClock.SHARED
}
