/*
 * kotlinx's delay as a state machine calls it: with its own continuation, returning
 * COROUTINE_SUSPENDED while it waits (the continuation is resumed after timeMillis) or Unit at
 * once for a wait of zero or less.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Delays {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** delay under the name EventSaveCoroutine.kt calls it (pw2.p). */
    @JvmStatic
    fun p(timeMillis: Long, continuation: Continuation<*>): Any? = delay(timeMillis, continuation)
}
