/*
 * The background task that CalendarActions kind 6 launches after raising busy and clearing message:
 * onDone is called with the Context on the IO dispatcher (the work the screen hands in); an
 * exception's message (or a generic text) goes to message; busy is cleared on every exit, and
 * cancellation is passed on without a message. kind is the merged-lambda tag (6). No other names.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context

class BackgroundTask(
    @JvmField val appContext: Context,
    @JvmField val onDone: OneArgFunction,
    @JvmField val message: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var started: Boolean = false

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<Any?>?, first) as BackgroundTask).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        BackgroundTask(appContext, onDone, message, busy, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (started) {
            return UnitValue.INSTANCE
        }
        started = true
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        val outcome = body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else UnitValue.INSTANCE
    }

    private suspend fun run() {
        try {
            withContext(Dispatchers.IO) { onDone.invoke(appContext) }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            message.value = e.message ?: "This task could not be completed."
        } finally {
            busy.value = false
        }
    }
}
