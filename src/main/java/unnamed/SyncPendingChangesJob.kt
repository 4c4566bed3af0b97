/*
 * Synchronizes pending offline calendar changes in three IO steps. A view model task yields a
 * list, and syncTime is recorded as lastOfflineSyncTime only if that list is non-empty. The list
 * is then passed to an action that returns PendingChange entries, whose counts give the synced
 * total. After pending changes are reloaded, conflicts in selectedEvents are counted. A notice is
 * written only when reportErrors is set or something synced or conflicted. offlineSyncing is reset
 * on every exit.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

class SyncPendingChangesJob(
    private val viewModel: CalendarViewModel2,
    private val syncTime: Long,
    private val reportErrors: Boolean,
) {
    suspend fun invoke() {
        try {
            val result = CoroutineLauncher.runOn(
                Dispatchers.IO,
                ViewModelTask(viewModel, null, 17),
            ) as List<*>
            if (result.isNotEmpty()) {
                viewModel.lastOfflineSyncTime = syncTime
            }
            val pendingChanges = CoroutineLauncher.runOn(
                Dispatchers.IO,
                AppActionCoroutine(result, viewModel, null, 4),
            ) as List<PendingChange>
            viewModel.loadPendingChanges()
            // Each entry adds its count, so entries with counts 2 and 3 give synced = 5.
            val synced = pendingChanges.sumOf { it.count }
            // Count entries that hit a server conflict
            var errors = 0
            for (item in viewModel.selectedEvents.value) {
                if (item.status == CalendarResult.CONFLICT) {
                    errors++
                }
            }
            if (reportErrors || synced > 0 || errors > 0) {
                // Conflicts win over everything else. With errors 0, a non-empty selectedEvents
                // and synced 3, the notice says changes remain for retry rather than "3 calendar
                // changes synchronized".
                viewModel.offlineNotice.value = when {
                    errors > 0 ->
                        "$errors calendar changes have a server conflict; keep or discard them in Settings"
                    viewModel.selectedEvents.value.isNotEmpty() ->
                        "Calendar changes remain on this device for retry"
                    synced > 0 -> "$synced calendar changes synchronized"
                    else -> "No pending calendar changes"
                }
            }
            // The agenda is refreshed only when at least one change was synchronized.
            if (synced > 0) {
                viewModel.refreshAgenda()
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being swallowed by the
            // general catch below.
            throw e
        } catch (_: Exception) {
            // Other failures stay silent unless the caller asked for errors to be reported.
            if (reportErrors) {
                viewModel.offlineNotice.value = "Could not synchronize pending calendar changes"
            }
        } finally {
            viewModel.offlineSyncing.value = false
        }
    }
}
