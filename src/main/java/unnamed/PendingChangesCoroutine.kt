/*
 * Awaits the pending event and reloads items if pending changes shrank meanwhile. It then waits
 * for any running refresh job before requesting a sync.
 */
package unnamed

import unnamed.queuedChanges as value
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun pendingChangesCoroutine(viewModel: CalendarViewModel2) {
    val beforeCount = viewModel.pendingChanges.value.size
    try {
        viewModel.awaitPendingEvent()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.message.value = "Pending calendar changes could not be opened"
    }
    if (beforeCount > viewModel.pendingChanges.value.size) viewModel.reloadCalendarItems()
    viewModel.refreshJob?.join()
    viewModel.requestSync(false)
}
