/*
 * Submits a reviewed calendar change and turns its outcome into a user message. The variant
 * selects one of three kinds of state, and its id must match. That state, the view model's pending
 * id and payload go to submitReviewedChange on the IO dispatcher. The loading flag brackets the
 * whole submission, the pending event is awaited afterwards, and items reload only when something
 * synchronized.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reviewedChangeSyncCoroutine(
    variant: Byte,
    viewModel: CalendarViewModel2,
    stateId: UUID,
) {
    // Only the reviewed state that still belongs to this id is synchronized
    val `state`: Any = when (variant) {
        0.toByte() -> viewModel.eventState.value?.takeIf { state -> state.id == stateId }
        1.toByte() -> viewModel.todoState.value?.takeIf { state -> state.id == stateId }
        else -> viewModel.journalState.value?.takeIf { state -> state.id == stateId }
    } ?: return

    // These early returns happen before isLoading is set, so an incomplete review leaves the
    // loading flag and error fields untouched.
    val `reviewId` = viewModel.pendingEventId ?: return
    val `payload` = viewModel.pendingPayload ?: return
    viewModel.isLoading.value = true
    when (variant) {
        0.toByte() -> viewModel.clearCreateError()
        1.toByte() -> viewModel.clearUpdateError()
        else -> viewModel.clearDeleteError()
    }

    try {
        val `result` = withContext(Dispatchers.IO) {
            viewModel.submitReviewedChange(variant, stateId, `reviewId`, `payload`, `state`)
        }
        // Anything this throws lands in the generic catch, so no outcome message is shown for that
        // call.
        viewModel.awaitPendingEvent()
        viewModel.message.value = when (`variant`) {
            0.toByte() -> when {
                        // Success takes priority over conflict: with successCount 1 and
                        // conflictCount 2, the synchronized message is shown.
                        `result`.successCount > 0 -> "Reviewed title synchronized"
                        `result`.conflictCount > 0 -> "Server changed again; review the conflict before retrying"
                        else -> "Reviewed title saved on this device for retry"
                    }

            1.toByte() -> when {
                        `result`.successCount > 0 -> "Reviewed removal synchronized"
                        `result`.conflictCount > 0 -> "Server changed again; review the removal before retrying"
                        else -> "Reviewed removal saved on this device for retry"
                    }

            else -> when {
                        `result`.successCount > 0 -> "Reviewed event details synchronized"
                        // The error code only picks a specific rejection text when nothing
                        // succeeded; unknown codes fall back to the generic conflict text.
                        `result`.conflictCount > 0 -> when (`result`.errorCode) {
                                    SyncErrorCode.INVALID_EVENT_DATA -> "Calendar server rejected the event data; your draft remains for review"
                                    SyncErrorCode.IDENTITY_CONFLICT -> "Calendar server reported an event identity conflict; your draft remains for review"
                                    SyncErrorCode.EVENT_NOT_FOUND -> "Calendar event is missing on the server; your draft remains for review"
                                    SyncErrorCode.PRECONDITION_FAILED -> "Calendar server rejected an update condition; your draft remains for review"
                                    else -> "Server changed again; review the detail conflict before retrying"
                                }

                        else -> "Reviewed event details saved on this device for retry"
                    }
        }
        // Conflicts and locally saved retries leave the current items as they are.
        if (`result`.successCount > 0) viewModel.reloadCalendarItems()
    } catch (cancel: CancellationException) {
        // Cancellation must not be reported as a sync failure
        throw cancel
    } catch (e: Exception) {
        viewModel.message.value = when (`variant`) {
            0.toByte() -> "Calendar changed or could not be reached. Review the conflict again."
            1.toByte() -> "Calendar item changed or could not be reached. Review the removal again."
            else -> "Calendar changed or could not be reached. Review the detail conflict again."
        }
    } finally {
        // This runs after success, failure and cancellation alike, so a flag set above is always
        // cleared.
        viewModel.isLoading.value = false
    }
}

/**
 * The suspend lambda that DeferredAction launches for a reviewed change (modes 1, 3 and 4): it runs
 * reviewedChangeSyncCoroutine for variant 0 (title conflict), 1 (removal) or 2 (detail conflict)
 * with the view model and the reviewed state's id. started tells the first run from the resume after
 * the body suspended.
 */
class ReviewedChangeSyncCoroutine(
    @JvmField val viewModel: CalendarViewModel2,
    @JvmField val stateId: UUID,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var started: Boolean = false

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<Any?>?, first) as ReviewedChangeSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ReviewedChangeSyncCoroutine(viewModel, stateId, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (started) {
            return UnitValue.INSTANCE
        }
        started = true
        val body: suspend () -> Unit = { reviewedChangeSyncCoroutine(variant, viewModel, stateId) }
        @Suppress("UNCHECKED_CAST")
        val outcome = body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else UnitValue.INSTANCE
    }
}
