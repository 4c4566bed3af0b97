/*
 * Lets the user recheck or review one queued request against the server without anything being
 * resent automatically. Both functions stop when offline or when the shared busy flag shows
 * another conflict action is running. Otherwise they run one sync for that request on the IO
 * dispatcher with bootstrap writes disabled, then turn the sync outcome into a message. The busy
 * flag is set before the sync and cleared in finally, so only one action starts at a time.
 * Cancellation is rethrown so it still propagates.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarViewModel.recheckConflict(requestId: UUID) {
    if (isOffline.value) {
        statusMessage.value = "Turn off Offline before checking Home Assistant"
        return
    }
    // Returns silently rather than waiting, because another recheck or review is already running.
    if (conflictBusy.value) {
        return
    }
    // Only requests that are still awaiting confirmation can be rechecked.
    if (conflicts.value.none { it.requestId == requestId && it.state == QueueState.AWAITING_CONFIRMATION }) {
        return
    }
    conflictBusy.value = true
    try {
        val outcome = withContext(Dispatchers.IO) {
            syncCalendarWithEcho(requestId, allowBootstrapWrites = false)
        }
        observeSyncResult()
        // The branches are checked in order: failure first, then conflicts, confirmations, exact,
        // similar and missing matches. For example, an outcome with confirmed 1 and similarMatches
        // 1 reports the confirmation.
        val message = when {
            outcome.failed -> "Could not check Home Assistant. No request was resent."
            outcome.conflicted > 0 -> "Calendar access or the saved request changed. Review this conflict."
            outcome.confirmed > 0 -> "Home Assistant confirmed this change."
            outcome.exactMatches > 0 -> "One exact event is on the server. HAM cannot prove which request created it; do not retry."
            outcome.similarMatches > 0 -> "A similar event is on the server. Review it in Home Assistant; do not retry yet."
            outcome.missingMatches > 0 -> "No matching event appeared in the current server read. The earlier send is unconfirmed; review before retrying."
            else -> "The server result is still uncertain. No request was resent."
        }
        // Adds or replaces the message for this request only, and keeps the messages for other
        // requests in the map.
        conflictMessages.value = conflictMessages.value + (requestId to message)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        conflictMessages.value = conflictMessages.value +
            (requestId to "Could not check Home Assistant. No request was resent.")
    } finally {
        conflictBusy.value = false
    }
}

suspend fun CalendarViewModel.reviewConflict(requestId: UUID) {
    if (isOffline.value) {
        statusMessage.value = "Turn off Offline before reviewing this change"
        return
    }
    if (conflictBusy.value) {
        return
    }
    conflictBusy.value = true
    // Marks this request as under review in the per-request messages before the sync starts.
    conflictMessages.value = CollectionCapacity.markReviewing(
        key = requestId,
        messages = conflictMessages.value,
    )
    try {
        val outcome = withContext(Dispatchers.IO) {
            syncCalendarWithEcho(requestId, allowBootstrapWrites = false)
        }
        observeSyncResult()
        // Unlike recheck, conflicts are tested before failure here. The fallback rereads the
        // conflict list after the sync to tell a request that is still pending from one that has
        // left the queue.
        statusMessage.value = when {
            outcome.confirmed > 0 -> "Home Assistant confirmed the reviewed change"
            outcome.conflicted > 0 -> "Calendar event or sign-in changed; the reviewed change was not sent"
            outcome.failed -> "Could not reach Home Assistant; the reviewed change remains pending"
            conflicts.value.any {
                it.requestId == requestId && it.state == QueueState.AWAITING_CONFIRMATION
            } -> "The reviewed request is still uncertain; HAM will not automatically resend it"
            else -> "This Home Assistant change is no longer awaiting review"
        }
        // Only a confirmed change reloads calendar items; every other outcome leaves the displayed
        // calendar as it was.
        if (outcome.confirmed > 0) reloadCalendarItems()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        statusMessage.value = "Could not review the pending Home Assistant change"
    } finally {
        conflictBusy.value = false
    }
}
