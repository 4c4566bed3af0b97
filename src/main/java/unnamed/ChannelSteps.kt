/*
 * kotlinx channel pieces as the decompiled .kt files call them (ReminderSyncTask's variant 0, the loop
 * of Compose's animateValueAsState): AnyReceiveChannel and AnyChannelIterator are the raw channel types
 * (imported there as EventSource and ItemIterator), hasNext(continuation) runs the iterator's suspend
 * hasNext in the caller's continuation (true / false, or COROUTINE_SUSPENDED), latest() is tryReceive
 * and ValueResolver.resolve is ChannelResult.getOrNull.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

typealias AnyReceiveChannel = ReceiveChannel<Any?>
typealias AnyChannelIterator = ChannelIterator<Any?>

fun ChannelIterator<*>.hasNext(continuation: Continuation<Any?>): Any? {
    val iterator = this
    return (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The next element already waiting in the channel, taken without suspending (tryReceive). */
fun <E> ReceiveChannel<E>.latest(): ChannelResult<E> = tryReceive()

object ValueResolver {
    /** The element of a successful receive, else null (ChannelResult.getOrNull). */
    fun <E> resolve(result: ChannelResult<E>): E? = result.getOrNull()
}
