/*
 * A suspend block (scope, continuation) that waits for future to complete and returns its value,
 * or throws its failure (kotlinx's CompletableFuture.await); CoroutineStep.kt runs it inside
 * Timeouts.withTimeout. Built as the decompiled lambdas are: (future, completion, arity).
 */
package unnamed

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.future.await

class FutureAwaitBlock(
    private val future: CompletableFuture<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { future!!.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
