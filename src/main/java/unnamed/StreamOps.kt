/*
 * Channel drains the .kt files call as StreamOps.x with their own continuation: drain receives
 * every element of a kotlinx ReceiveChannel until it is closed, handing each to action when one is
 * given; it returns Unit once the channel is closed, or COROUTINE_SUSPENDED while it waits (a
 * closing failure is rethrown).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

object StreamOps {
    @JvmStatic
    fun drain(stream: ReceiveChannel<Any?>?, action: OneArgFunction?, continuation: Continuation<Any?>): Any? =
        (suspend {
            if (stream != null) {
                for (element in stream) {
                    action?.invoke(element)
                }
            }
            UnitValue.INSTANCE
        }).startCoroutineUninterceptedOrReturn(continuation)
}
