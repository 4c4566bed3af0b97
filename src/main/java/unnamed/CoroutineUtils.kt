/*
 * Coroutine utilities the code calls as statics: runSuspendable (withContext, handing on to
 * CoroutineLauncher), cancel (cancels the Job of a context, kotlinx's CoroutineContext.cancel),
 * handleCoroutineException (kotlinx's: the context's CoroutineExceptionHandler, else the thread's
 * uncaught-exception handler) and closeFinally (kotlin's: closes a resource after a block, adding
 * a close failure to the block's failure as suppressed).
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel as kotlinxCancel
import kotlinx.coroutines.handleCoroutineException as kotlinxHandleCoroutineException

object CoroutineUtils {
    /** Runs block in context and returns its result (withContext). */
    @JvmStatic
    suspend fun runSuspendable(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineLauncher.runOn(context, block)

    /** Cancels the context's Job, if it has one. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        context.kotlinxCancel(cause)
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        kotlinxHandleCoroutineException(context, exception)
    }

    /** Closes resource; a failure to close is added to cause when there is one. */
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
