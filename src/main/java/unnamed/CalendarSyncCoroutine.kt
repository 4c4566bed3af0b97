/*
 * Extension functions that run calendar and Home Assistant actions on CalendarViewModel from
 * coroutines. Creating, removing and connection checks set offlinePending while they run, report
 * success or the exception message through statusMessage, and clear the flag in finally. Calendar
 * creation and removal do their device work on Dispatchers.IO, then refresh the agenda.
 * runDayClock refreshes if the agenda is stale, starts the settings and pending-change coroutines,
 * then loops forever, updating today at each local midnight.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend inline fun CalendarViewModel.createLocalCalendar() {
    offlinePending.value = true
    try {
        // All three checks must pass. error throws an IllegalStateException, which the catch below
        // turns into the status message.
        if (!androidCalendarsEnabled.value || !accountStore.canReadCalendar() || !accountStore.canWriteCalendar()) {
            error("Connect Android calendars and allow editing first")
        }
        val account = withContext(Dispatchers.IO) { createLocalCalendarAction(context.applicationContext) }
        // Storing the id is what lets removeLocalCalendar find this calendar later.
        localCalendarId.value = account.id
        statusMessage.value = "HAM local calendar is ready. Select it in Manage calendars to show events."
        refreshAgenda()
    } catch (error: Exception) {
        statusMessage.value = error.message ?: "Could not create the local calendar"
    } finally {
        offlinePending.value = false
    }
}

internal suspend inline fun CalendarViewModel.checkHomeAssistantConnection() {
    // Returns before offlinePending is set, so the offline case never shows as busy.
    if (offlineMode.value) {
        statusMessage.value = "Turn off Offline to check the connection"
        return
    }
    // When not connected it returns silently, with no status message.
    if (!settings.isConnected()) return
    offlinePending.value = true
    try {
        // The response body is discarded; only whether the call throws matters.
        settings.getJson("/api/")
        lastConnectionInstant.value = Instant.now()
        // Persists the same instant as epoch milliseconds under "last_connection"; apply writes in
        // the background.
        connectionPrefs.edit().putLong("last_connection", lastConnectionInstant.value!!.toEpochMilli()).apply()
        statusMessage.value = "Home Assistant connection is working"
    } catch (error: Exception) {
        statusMessage.value = error.message ?: "Home Assistant is unreachable"
    } finally {
        offlinePending.value = false
    }
}

internal suspend inline fun CalendarViewModel.removeLocalCalendar() {
    offlinePending.value = true
    try {
        val id = localCalendarId.value ?: error("No HAM local calendar is available")
        // singleOrNull gives null when no source or more than one source has the id, and both
        // cases raise this error.
        val calendar = calendarSources.value.singleOrNull { it.id == id }
            ?: error("Refresh Android calendars before removing the local calendar")
        withContext(Dispatchers.IO) { removeEmptyCalendar(context.applicationContext, calendar) }
        // Cleared only after removal succeeds, so a failure keeps the id for a retry.
        localCalendarId.value = null
        statusMessage.value = "Empty HAM local calendar removed from this device"
        refreshAgenda()
    } catch (error: Exception) {
        statusMessage.value = error.message ?: "Could not remove the HAM local calendar"
    } finally {
        offlinePending.value = false
    }
}

internal suspend inline fun CalendarViewModel.syncCalendarEvents() {
    // No busy flag and no catch here, so sync failures reach the caller.
    CalendarEventSync.syncPending(
        store = pendingStore,
        remote = RemoteCalendar(settings)
    )
}

internal suspend inline fun CalendarViewModel.openPendingChanges() {
    try {
        loadPendingChanges()
    } catch (e: Exception) {
        // Any failure is reported with a fixed message, and the loading flag below is cleared
        // either way.
        pendingChangesError.value = "Pending Home Assistant changes could not be opened"
    }
    setPendingChangesLoading(false)
}

internal suspend inline fun CalendarViewModel.runDayClock() {
    updateToday()
    if (autoRefresh && isConfigured()) {
        val job = refreshJob
        if (job == null || !job.isActive) {
            // Refresh only when the last refresh is missing or older than five minutes
            val last = lastRefreshInstant.value
            // Example: a last refresh at 10:00 is skipped at 10:04 but refreshed at 10:06.
            if (last == null || last.isBefore(Instant.now().minusSeconds(300L))) {
                refreshAgenda()
            }
        }
    }
    // Both run in viewModelScope alongside this endless loop rather than after it.
    viewModelScope.launch { observeSettings() }
    viewModelScope.launch { openPendingChanges() }
    // Wake up at each local midnight to move the current day forward
    while (true) {
        val time = ZonedDateTime.now()
        // Example: at 23:59:30 this gives 30000 ms until the next local midnight.
        var toMillis = Duration.between(
            time,
            time.toLocalDate().plusDays(1L).atStartOfDay(time.zone)
        ).toMillis()
        // A one-second floor keeps the loop from spinning on near-zero delays just before
        // midnight.
        if (toMillis < 1000L) {
            toMillis = 1000L
        }
        delay(toMillis)
        updateToday()
    }
}
