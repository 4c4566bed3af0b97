/*
 * Runs one of three conflict reviews for a single calendar event, chosen by caseId. Each review
 * reads its own recovery value from the view model, plus the shared pending id and payload. It
 * then sets offlineSyncing, clears one picker, runs a CalendarEventJob on Dispatchers.IO and turns
 * the returned SyncResult into an offlineNotice message. The three paths differ only in the
 * recovery state, the picker, the mode number passed (1, 2 or 3) and the notice wording.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConflictReviewSync(
    private val viewModel: CalendarViewModel2,
    private val eventId: UUID,
    private val caseId: Byte
) {
    suspend fun invokeSuspend() {
        // Case 0 reviews the title and 1 the removal. Any other value, including negative bytes,
        // falls through to the details review.
        when (caseId.toInt()) {
            0 -> reviewTitle()
            1 -> reviewRemoval()
            else -> reviewDetails()
        }
    }

    private suspend fun reviewTitle() {
        val vm = viewModel
        // The call ends quietly unless the pending review belongs to this event. A missing user id
        // or payload also ends it before any state changes.
        val recovery = vm.pendingReview.value?.takeIf { it.eventId == eventId } ?: return
        val userId = vm.pendingId ?: return
        val password = vm.pendingPayload ?: return

        // This is set just before the try, so the finally block below resets it on every outcome,
        // including cancellation.
        vm.offlineSyncing.value = true
        vm.clearDatePicker()

        try {
            val result = withContext(
                Dispatchers.IO,
                CalendarEventJob(vm, eventId, userId, password, recovery, null, 1)
            ) as SyncResult

            // This runs after every job that returns, whether the change applied, conflicted or
            // neither.
            vm.recordReviewedResult()

            // Applied outranks conflicts, so applied 1 with conflicts 2 reports success. Zero in
            // both gives the message for a local save kept for retry.
            vm.offlineNotice.value = when {
                result.applied > 0 -> "Reviewed title synchronized"
                result.conflicts > 0 -> "Server changed again; review the conflict before retrying"
                else -> "Reviewed title saved on this device for retry"
            }

            // Only an applied change refreshes the agenda. Conflicts and local saves leave it as
            // it is.
            if (result.applied > 0) vm.refreshAgenda()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing the failure
            // notice below.
            throw e
        } catch (_: Exception) {
            vm.offlineNotice.value = "Calendar changed or could not be reached. Review the conflict again."
        } finally {
            vm.offlineSyncing.value = false
        }
    }

    private suspend fun reviewRemoval() {
        val vm = viewModel
        // Removal reviews read pickerTime and clear the time picker. Otherwise the flow mirrors
        // reviewTitle.
        val recovery = vm.pickerTime.value?.takeIf { it.eventId == eventId } ?: return
        val userId = vm.pendingId ?: return
        val password = vm.pendingPayload ?: return

        vm.offlineSyncing.value = true
        vm.clearTimePicker()

        try {
            val result = withContext(
                Dispatchers.IO,
                CalendarEventJob(vm, eventId, userId, password, recovery, null, 2)
            ) as SyncResult

            vm.recordReviewedResult()

            vm.offlineNotice.value = when {
                result.applied > 0 -> "Reviewed removal synchronized"
                result.conflicts > 0 -> "Server changed again; review the removal before retrying"
                else -> "Reviewed removal saved on this device for retry"
            }

            if (result.applied > 0) vm.refreshAgenda()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            vm.offlineNotice.value = "Calendar item changed or could not be reached. Review the removal again."
        } finally {
            vm.offlineSyncing.value = false
        }
    }

    private suspend fun reviewDetails() {
        val vm = viewModel
        val recovery = vm.pickerDate.value?.takeIf { it.eventId == eventId } ?: return
        val userId = vm.pendingId ?: return
        val password = vm.pendingPayload ?: return

        vm.offlineSyncing.value = true
        vm.clearErrorPicker()

        try {
            val result = withContext(
                Dispatchers.IO,
                CalendarEventJob(vm, eventId, userId, password, recovery, null, 3)
            ) as SyncResult

            vm.recordReviewedResult()

            vm.offlineNotice.value = when {
                result.applied > 0 -> "Reviewed event details synchronized"
                // Error types not listed here get the generic retry message.
                result.conflicts > 0 -> when (result.errorType) {
                    ItemErrorType.INVALID_PAYLOAD -> "Calendar server rejected the event data; your draft remains for review"
                    ItemErrorType.DUPLICATE_ITEM -> "Calendar server reported an event identity conflict; your draft remains for review"
                    ItemErrorType.MISSING_ITEM -> "Calendar event is missing on the server; your draft remains for review"
                    ItemErrorType.CONDITION_FAILED -> "Calendar server rejected an update condition; your draft remains for review"
                    else -> "Server changed again; review the detail conflict before retrying"
                }
                else -> "Reviewed event details saved on this device for retry"
            }

            if (result.applied > 0) vm.refreshAgenda()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            vm.offlineNotice.value = "Calendar changed or could not be reached. Review the detail conflict again."
        } finally {
            vm.offlineSyncing.value = false
        }
    }
}
