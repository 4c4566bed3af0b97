/*
 * A coroutine body that waits for deferred and returns its value (or throws its failure): what
 * the blocking waits run through CoroutineLauncher.run (runBlocking) until a RunBlockLambda has
 * completed the deferred.
 *
 * Other names that denote it: JoinLambda (new JoinLambda(job, null, kind)).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class AwaitLambda(
    private val deferred: Deferred<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
