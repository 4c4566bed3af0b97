/*
 * A suspend block (scope, continuation) that works through a mailbox: each message is a suspend
 * action (a OneArgFunction taking its continuation), run in turn until the mailbox is closed.
 * CoroutineStep.kt runs it inside Scopes.coroutineScope for a ChannelOwner. Built as the decompiled
 * lambdas are: (mailbox, completion, kind).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class MailboxBlock(
    private val mailbox: Channel<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend {
            for (message in mailbox!!) {
                val action = message as OneArgFunction
                suspendCoroutineUninterceptedOrReturn<Any?> { step -> action.invoke(step) }
            }
            UnitValue.INSTANCE
        }).startCoroutineUninterceptedOrReturn(continuation)
}
