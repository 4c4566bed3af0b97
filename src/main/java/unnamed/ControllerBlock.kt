/*
 * A suspend block (scope, continuation) that lets a Controller do its work in the scope it is given;
 * CoroutineStep.kt runs it inside Scopes.coroutineScope. Built as the decompiled lambdas are:
 * (controller, completion, kind).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ControllerBlock(
    private val controller: Controller?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        controller!!.run(scope as CoroutineScope, continuation)
}
