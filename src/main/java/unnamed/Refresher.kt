/*
 * Something that refreshes itself as a suspending call: refresh(continuation) returns Unit when
 * done, or COROUTINE_SUSPENDED while it waits (CoroutineStep's last variant). A Kotlin interface,
 * so that Kotlin callers can pass the continuation themselves.
 */
package unnamed

import kotlin.coroutines.Continuation

interface Refresher {
    fun refresh(continuation: Continuation<Any?>): Any?
}
