/*
 * Removes either a remote calendar account or an ICS subscription from the device, working
 * directly on the shared state of a CalendarViewModel. Both paths follow the same order: raise a
 * busy flag, cancel any running refresh and reset the clock, clear stored data on the IO
 * dispatcher, then prune in-memory entries, events, visibility keys and group members by id. Next
 * they rewrite the cached agenda and pick a result message. The busy flag is always lowered in a
 * finally block.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance is bound to one view model and one id, and either method may be called with that
 * id.
 */
private class AccountRemovalCoroutine(
    private val viewModel: CalendarViewModel,
    private val accountId: String,
) {
    suspend fun removeCalendarAccount() {
        // Raised before any other step so observers see the removal in progress, and lowered at
        // the end even if a step throws.
        viewModel.accountRemoving.value = true
        try {
            // refreshJob may be null, in which case nothing is cancelled.
            viewModel.refreshJob?.cancel()
            viewModel.clock.reset()
            withContext(Dispatchers.IO) { clearAccountLocalState(viewModel, accountId) }
            viewModel.refreshAccounts()
            viewModel.accountLoaded.value = withContext(Dispatchers.IO) { readAccountFlag(viewModel) }
            // For accountId "a1" the prefix is "dav:a1:", so "dav:a1:home" matches, while the
            // trailing colon keeps "dav:a10:home" from matching.
            val prefix = "dav:$accountId:"
            // This snapshot is taken before the in-memory list is pruned further down, so the IO
            // removal still receives the matching entries.
            val matchingEntries = viewModel.calendarEntries.value.filter { it.id.startsWith(prefix) }
            withContext(Dispatchers.IO) { removeMatchingEntries(viewModel, matchingEntries) }
            viewModel.syncRequested.set(viewModel.syncRequested.get() + 1)
            viewModel.visibleKeys.value = viewModel.visibleKeys.value.filterNot { it.startsWith(prefix) }.toSet()
            viewModel.prefs.edit().putStringSet("visible", viewModel.visibleKeys.value).apply()
            viewModel.updateVisibleGroups(viewModel.visibleGroupKeys.value.filter { it.startsWith(prefix) }.toSet())
            viewModel.calendarEntries.value = viewModel.calendarEntries.value.filterNot { it.id.startsWith(prefix) }
            viewModel.calendarEvents.value = viewModel.calendarEvents.value.filterNot { it.id.startsWith(prefix) }
            if (!viewModel.groupsDisabled.value) {
                val groups = viewModel.groupsState.value
                viewModel.updateGroups(
                    groups.copy(
                        groups = groups.groups.map { group ->
                            group.copy(members = group.members.filterNot { it.sourceId.startsWith(prefix) })
                        },
                    ),
                )
            }
            // Built only after entries and events have been filtered, so the agenda passed on no
            // longer holds the removed account.
            val cleaned = CachedAgenda(viewModel.calendarEntries.value, viewModel.calendarEvents.value)
            // When the cleaned agenda cannot be cached, the offline copy is dropped instead.
            val cached = try {
                withContext(Dispatchers.IO) { viewModel.applyCachedAgenda(cleaned) }
                true
            } catch (_: Exception) {
                withContext(Dispatchers.IO) { clearOfflineCopy(viewModel) }
                false
            }
            viewModel.accountMessage.value = if (cached) {
                "Calendar account removed from this device"
            } else {
                "Calendar account removed; offline calendar copy cleared"
            }
            // Calendar items are reloaded only when the view model reports something left to show.
            if (viewModel.hasCalendarsToShow()) viewModel.reloadCalendarItems()
        } catch (_: Exception) {
            // Any exception from the steps above lands here, and changes already applied to
            // view-model state are not reverted.
            viewModel.accountMessage.value = "Could not remove calendar account"
        } finally {
            viewModel.accountRemoving.value = false
        }
    }

    suspend fun removeIcsSubscription() {
        viewModel.icsRemoving.value = true
        try {
            viewModel.refreshJob?.cancel()
            viewModel.clock.reset()
            withContext(Dispatchers.IO) { clearIcsLocalState(viewModel, accountId) }
            viewModel.icsLoaded.value = withContext(Dispatchers.IO) { readIcsFlag(viewModel) }
            // ICS calendars use one exact id, so matching below uses equality rather than a
            // prefix; accountId "x" gives "ics:x".
            val calendarId = "ics:$accountId"
            val matchingEntries = viewModel.calendarEntries.value.filter { it.id == calendarId }
            withContext(Dispatchers.IO) { removeIcsCalendars(viewModel, matchingEntries, calendarId) }
            viewModel.syncRequested.set(viewModel.syncRequested.get() + 1)
            // Subtracting a key that is not in the set leaves the set unchanged.
            viewModel.calendarVisibleKeys.value = viewModel.calendarVisibleKeys.value - calendarId
            viewModel.icsPrefs.edit().putStringSet("visible", viewModel.calendarVisibleKeys.value).apply()
            viewModel.updateVisibleGroups(setOf(calendarId))
            viewModel.calendarEntries.value = viewModel.calendarEntries.value.filterNot { it.id == calendarId }
            viewModel.calendarEvents.value = viewModel.calendarEvents.value.filterNot { it.id == calendarId }
            if (!viewModel.groupsDisabled.value) {
                val groups = viewModel.groupsState.value
                viewModel.updateGroups(
                    groups.copy(groups = groups.groups.map { group ->
                        group.copy(members = group.members.filterNot { it.sourceId == calendarId })
                    }),
                )
            }
            // When the ICS cache cannot be updated, the offline copy is dropped instead.
            val cached = try {
                // If clearing the cache throws, the catch below drops the offline copy and the
                // message reports that.
                withContext(Dispatchers.IO) { clearIcsCache(viewModel) }
                true
            } catch (_: Exception) {
                withContext(Dispatchers.IO) { clearIcsOfflineCopy(viewModel) }
                false
            }
            viewModel.icsMessage.value = if (cached) {
                "ICS subscription removed from this device"
            } else {
                "ICS subscription removed; offline calendar copy cleared"
            }
            if (viewModel.hasCalendarsToShow()) viewModel.reloadCalendarItems()
        } catch (_: Exception) {
            viewModel.icsMessage.value = "Could not remove ICS subscription"
        } finally {
            // Runs on success and on failure, so the ICS busy flag never stays raised.
            viewModel.icsRemoving.value = false
        }
    }
}
