/*
 * Something that does its work in a coroutine scope: run(scope, continuation) returns its result,
 * or COROUTINE_SUSPENDED while it waits (ControllerBlock calls it for CoroutineStep variant 10). A
 * Kotlin interface, so that Kotlin callers can pass the continuation themselves.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface Controller {
    fun run(scope: CoroutineScope, continuation: Continuation<Any?>): Any?
}
