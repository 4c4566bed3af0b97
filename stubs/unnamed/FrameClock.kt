/*
 * Stand-in for Compose runtime's MonotonicFrameClock (withFrameNanos): nothing draws here, so a
 * frame comes every 16 ms. awaitFrame(onFrame, continuation) waits for the next frame and returns
 * what onFrame gives for the frame time in nanoseconds (COROUTINE_SUSPENDED while it waits). A
 * coroutine context may carry its own clock (Key); SHARED serves the others.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class FrameClock : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FrameClock> {
        @JvmField
        val SHARED = FrameClock()

        const val FRAME_MILLIS = 16L
    }

    override val key: CoroutineContext.Key<*>
        get() = Key

    fun awaitFrame(onFrame: OneArgFunction, continuation: Continuation<Any?>): Any? =
        (suspend {
            delay(FRAME_MILLIS)
            onFrame.invoke(System.nanoTime())
        }).startCoroutineUninterceptedOrReturn(continuation)
}
