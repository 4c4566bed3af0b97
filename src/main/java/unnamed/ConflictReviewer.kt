/*
 * Checks or reviews one pending change on the server as a suspend coroutine block, with caseIndex
 * 0 choosing the check. Both paths stop while offline or while the shared busy flag is set.
 * Otherwise they set busy, run PendingCheck on the IO dispatcher and call syncPending before
 * turning the SyncResult counts into text. The check writes a per-change note into conflictNotes,
 * while the review clears that note, writes statusMessage and reloads events after a confirmation.
 * Cancellation is rethrown, other exceptions become a fixed message, and finally clears busy on
 * every exit after it was set.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConflictReviewModel as CalendarViewModel2
import unnamed.ImportStatus as ChangeStatus
import unnamed.SyncResult as CheckResult

/**
 * Checks ([caseIndex] 0) or reviews (any other value) the pending Home Assistant change
 * identified by [assignClasses].
 */
class ConflictReviewer(
  val reviewer: CalendarViewModel2,
  val assignClasses: UUID,
  val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val awaiting = ChangeStatus.AWAITING_CONFIRMATION
    when (caseIndex.toInt()) {
      0 -> {
        val notes = reviewer.conflictNotes
        val busy = reviewer.busy
        // Offline is tested before busy, so the offline message appears even while another
        // operation holds busy.
        if (reviewer.offline.value) {
          reviewer.statusMessage.value = "Turn off Offline before checking Home Assistant"
          return
        }
        if (busy.value) return
        // An id not in the list, or a change in any other status, returns before busy is set.
        if (reviewer.pendingChanges.value.none { it.id == assignClasses && it.status == awaiting }) return
        busy.value = true
        try {
          val result: CheckResult = withContext(Dispatchers.IO, PendingCheck(reviewer, assignClasses, null, 0))
          reviewer.syncPending()
          // The first true case wins, so a result with conflicts 1 and confirmed 1 gives the
          // conflict note.
          val note = if (result.unreachable) {
            "Could not check Home Assistant. No request was resent."
          } else if (result.conflicts > 0) {
            "Calendar access or the saved request changed. Review this conflict."
          } else if (result.confirmed > 0) {
            "Home Assistant confirmed this change."
          } else if (result.exactMatches > 0) {
            "One exact event is on the server. HAM cannot prove which request created it; do not retry."
          } else if (result.similarMatches > 0) {
            "A similar event is on the server. Review it in Home Assistant; do not retry yet."
          } else if (result.missingMatches > 0) {
            "No matching event appeared in the current server read. The earlier send is unconfirmed; review before retrying."
          } else {
            "The server result is still uncertain. No request was resent."
          }
          // Map plus replaces any earlier note for this id and assigns a new map instead of
          // mutating the old one.
          notes.value = notes.value + (assignClasses to note)
        } catch (cancelled: CancellationException) {
          // Rethrown before the general catch so cancellation is not turned into a failure note.
          throw cancelled
        } catch (failure: Exception) {
          notes.value = notes.value + (assignClasses to "Could not check Home Assistant. No request was resent.")
        } finally {
          busy.value = false
        }
      }
      else -> {
        val status = reviewer.statusMessage
        val busy = reviewer.busy
        if (reviewer.offline.value) {
          status.value = "Turn off Offline before reviewing this change"
          return
        }
        if (busy.value) return
        busy.value = true
        val notes = reviewer.conflictNotes
        // The old note is removed before the check, so it stays gone even if the review throws.
        notes.value = notes.value - assignClasses
        try {
          val result: CheckResult = withContext(Dispatchers.IO, PendingCheck(reviewer, assignClasses, null, 2))
          reviewer.syncPending()
          // Confirmed is tested before conflicts and unreachable here, and the pending-list test
          // reads the list after syncPending.
          val message = if (result.confirmed > 0) {
            "Home Assistant confirmed the reviewed change"
          } else if (result.conflicts > 0) {
            "Calendar event or sign-in changed; the reviewed change was not sent"
          } else if (result.unreachable) {
            "Could not reach Home Assistant; the reviewed change remains pending"
          } else if (reviewer.pendingChanges.value.any { it.id == assignClasses && it.status == awaiting }) {
            "The reviewed request is still uncertain; HAM will not automatically resend it"
          } else {
            "This Home Assistant change is no longer awaiting review"
          }
          status.value = message
          if (result.confirmed > 0) {
            reviewer.reloadEvents()
          }
        } catch (cancelled: CancellationException) {
          throw cancelled
        } catch (failure: Exception) {
          status.value = "Could not review the pending Home Assistant change"
        } finally {
          busy.value = false
        }
      }
    }
  }
}
