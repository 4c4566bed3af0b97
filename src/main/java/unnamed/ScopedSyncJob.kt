/*
 * Runs one ScopedSyncStep through the owner's scheduler, using the coroutine context of the scope
 * set by withPayload. The owner is marked running meanwhile, and the outcome is reported to its
 * completion.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScopedSyncJob(
    private val owner: ScopedSyncOwner,
    private val resource: FloatAnimationHolder,
    private val request: SyncRequest,
    private val deadlineMillis: Long
) {
    private var payload: Any? = null

    /**
     * This must be given a CoroutineScope before invokeSuspend, which casts the payload to one.
     */
    fun withPayload(payload: Any?): ScopedSyncJob {
        this.payload = payload
        return this
    }

    suspend fun invokeSuspend() {
        val result = owner.completion
        var current: CancellationException? = null
        val context = ComposeState.contextOf((payload as CoroutineScope).coroutineContext)
        try {
            owner.running = true
            owner.scheduler.run(
                EventSource.Default,
                ScopedSyncStep(resource, owner, request, deadlineMillis, context, null)
            )
            result.finishNormally()
        } catch (exception: CancellationException) {
            current = exception
        } finally {
            owner.running = false
            // On success finishNormally has already run and this receives null. On cancellation it
            // receives the exception, which is rethrown after owner.active is cleared.
            result.finish(current)
            owner.active = false
        }
        current?.let { throw it }
    }
}
