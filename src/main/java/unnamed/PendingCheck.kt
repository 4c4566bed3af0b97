/*
 * The check and the reviewed retry of one pending Home Assistant change awaiting confirmation, as
 * ConflictReviewer runs them from Settings' Home Assistant queue:
 * - ConflictReviewModel is CalendarViewModel2 under the names ConflictReviewer gives its view model
 *   (which that file imports as CalendarViewModel2): pendingChanges is the Home Assistant queue as last
 *   read (pendingHomeAssistantChanges), syncPending reads the queues again (observeSyncResult; the view
 *   model's own syncPending starts the background pushes), conflictNotes the per-change notes.
 * - PendingCheck is one write-back run (CalendarEventSync.syncPending) limited to that change: kind 0
 *   checks it against the events on the server and sends nothing; kind 2 is the reviewed retry, which may
 *   send it once more. Its result is the run's SyncResult, ConflictReviewer's CheckResult, whose counts
 *   ConflictReviewer reads under the names below.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConflictReviewModel(val viewModel: CalendarViewModel2) {
    @Suppress("UNCHECKED_CAST")
    val pendingChanges: SnapshotMutableState<List<PendingHaMutation>>
        get() = viewModel.pendingHomeAssistantChanges as SnapshotMutableState<List<PendingHaMutation>>
    val conflictNotes: SnapshotMutableState<Map<UUID, String>> get() = viewModel.conflictNotes
    val busy: SnapshotMutableState<Boolean> get() = viewModel.busy
    val offline: SnapshotMutableState<Boolean> get() = viewModel.offline
    val statusMessage: SnapshotMutableState<String> get() = viewModel.statusMessage

    suspend fun syncPending() = viewModel.observeSyncResult()

    /** Reloads the agenda; its end writes the status line, so the review's message is put back after it. */
    fun reloadEvents() {
        val message = statusMessage.value
        viewModel.reloadEvents()
        viewModel.refreshJob?.invokeOnCompletion { statusMessage.value = message }
    }
}

/** completion is the decompiled lambda's continuation, unused here. */
class PendingCheck(
    private val reviewer: ConflictReviewModel,
    private val changeId: UUID,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> SyncResult {
    override suspend fun invoke(scope: CoroutineScope): SyncResult = CalendarEventSync.syncPending(
        reviewer.viewModel.haPendingChangeStore,
        HaRemoteCalendar(HomeAssistantClient(reviewer.viewModel.context)),
        1,
        changeId,
        if (kind == 0) null else changeId,
    )
}

/** The run was cut short: a lookup (or Home Assistant) failed. */
val SyncResult.unreachable: Boolean get() = failed
/** Changes the run found done on the server and took off the queue. */
val SyncResult.confirmed: Int get() = applied
/** Creates awaiting confirmation with exactly one matching event on the server. */
val SyncResult.exactMatches: Int get() = awaitingPresent
/** Creates awaiting confirmation with lookalike events on the server. */
val SyncResult.similarMatches: Int get() = awaitingAmbiguous
/** Creates awaiting confirmation with no matching event on the server, needing a review before a resend. */
val SyncResult.missingMatches: Int get() = awaitingReview
