/*
 * A coroutine body that runs block (a suspend lambda taking the coroutine's scope) and completes
 * deferred with its result, or with its failure. It is what the blocking waits in
 * ActionSuspendLambda and AppActionCoroutine launch (undispatched) before they wait for deferred
 * through AwaitLambda: kotlinx starts it through invoke(scope, continuation) like any suspend
 * lambda.
 *
 * Other names that denote it: CoroutineLambda (as new CoroutineLambda(deferred, block, null, kind)).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class RunBlockLambda(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { runAndComplete(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun runAndComplete(scope: CoroutineScope) {
        try {
            deferred.complete(CoroutineLauncher.body<Any?>(block).invoke(scope))
        } catch (failure: Throwable) {
            deferred.completeExceptionally(failure)
        }
    }
}
