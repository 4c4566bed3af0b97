/*
 * Runs a suspending block under a resource's lock, with the calling coroutine's job recorded as
 * the resource's current holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a holder for the scope's job with [resource], takes its lock and
 * runs [body] on [context]. The holder is cleared and the lock is released
 * afterwards, even if the body fails.
 */
internal suspend fun CoroutineScope.runWithResource(
    owner: EventSource,
    resource: LockSource,
    body: suspend ResourceBlock.() -> Any?,
    context: ResourceBlock
): Any? {
    val job = this.coroutineContext[Job]!!
    val holder = LockHolder(owner, job)

    resource.attach(holder)
    try {
        resource.lock.acquire()
    } catch (e: Throwable) {
        resource.current.compareAndSet(holder, null)
        throw e
    }
    return try {
        try {
            body.invoke(context)
        } finally {
            // Clears the slot only if it still holds this holder, so a holder registered by a
            // later call is left in place.
            resource.current.compareAndSet(holder, null)
        }
    } finally {
        resource.lock.release(null)
    }
}
