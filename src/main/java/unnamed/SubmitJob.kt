/*
 * The removal of a CalDAV event from the event details (SubmitStateAction starts it for
 * backend 2, with the flag that, as for an Android event, says whether the entire series goes): the
 * item HAM read is queued as a DELETE that carries that copy's ETag (If-Match), so a copy another client
 * changed meanwhile is not removed, and the account's queue is pushed (pushCalDavChange); what the server
 * did not take waits in the queue, a changed copy as a conflict to review in Settings.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitJob(
    private val viewModel: CalendarViewModel2,
    private val calendar: CalendarSource2,
    private val event: CalendarEvent,
    private val entireSeries: Boolean,
    private val reloader: NoArgFunction,
    private val continuation: Continuation<*>?,
) {
    suspend fun invoke() {
        val offlinePending = viewModel.offlinePending
        offlinePending.value = true
        try {
            val removed = withContext(Dispatchers.IO) { queueRemoval() }
            viewModel.statusMessage.value = when {
                !removed -> CALDAV_PENDING
                entireSeries -> "Entire series removed"
                else -> "Event removed"
            }
            reloader.invoke()
            viewModel.refreshAgenda()
        } catch (e: Exception) {
            viewModel.statusMessage.value = e.message ?: if (entireSeries) "Series was not removed" else "Event was not removed"
        } finally {
            offlinePending.value = false
        }
    }

    /** Queues the DELETE of the event's item and pushes it; true once the server took it. */
    private fun queueRemoval(): Boolean {
        val account = viewModel.calDavAccountOf(calendar)
        val cached = viewModel.cache.findResource(account.id, calendar.id, event.uid)
            ?: throw IllegalStateException("Calendar item changed; refresh before removing")
        val change = PendingDavMutation(UUID.randomUUID(), account.id, calendar.id, ChangeType.DELETE, cached.url, cached.etag, null,
            MutationState.QUEUED, event.uid, cached.data)
        return viewModel.pushCalDavChange(account, change)
    }
}
