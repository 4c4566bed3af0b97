/*
 * Calendar view-model actions set isWorking around repository or calendar work and report success,
 * or an exception's message, through statusMessage. Blocking calendar creation and removal run on
 * Dispatchers.IO, then reloadCalendarItems refreshes the items. periodicRefresh updates access
 * state, launches the pending-changes coroutines alongside syncCalendarGroups, then wakes at each
 * local midnight.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun createLocalCalendar(vm: CalendarViewModel2) {
                    vm.isWorking.value = true
                    try {
                        // check throws IllegalStateException with this text, and the catch shows
                        // it as the status message.
                        check(vm.editingEnabled.value && vm.accessChecker.canRead() && vm.accessChecker.canWrite()) { "Connect Android calendars and allow editing first" }
                        // Only the calendar's id is kept, and removeLocalCalendar later reads it
                        // from localCalendarId.
                        val calendar = withContext(Dispatchers.IO) { calendarSetup(vm) }
                        vm.localCalendarId.value = calendar.id
                        vm.statusMessage.value = "HAM local calendar is ready. Select it in Manage calendars to show events."
                        vm.reloadCalendarItems()
                    } catch (error: Exception) {
                        vm.statusMessage.value = error.message ?: "Could not create the local calendar"
                    } finally { vm.isWorking.value = false }
}

/**
 * Pings the Home Assistant connection, updates [CalendarViewModel.isWorking] while it runs, and
 * persists [CalendarViewModel.lastConnectionTime]. Exceptions are surfaced via [CalendarViewModel.statusMessage].
 */
private suspend fun checkConnection(vm: CalendarViewModel2) {
    // This runs before isWorking is set, so an offline refusal never touches the busy flag.
    if (vm.haOffline.value) {
        vm.statusMessage.value = "Turn off Offline to check the connection"
        return
    }
    // An unconfigured repository returns silently, with no status message.
    if (!vm.repository.isConfigured()) return
    vm.isWorking.value = true
    try {
        vm.repository.ping("/api/")
        vm.lastConnectionTime.value = java.time.Instant.now()
        // Stores the instant set just above as epoch milliseconds; apply writes asynchronously.
        vm.prefs.edit().putLong("last_connection", vm.lastConnectionTime.value!!.toEpochMilli())
            .apply()
        vm.statusMessage.value = "Home Assistant connection is working"
    } catch (error: Exception) {
        vm.statusMessage.value = error.message ?: "Home Assistant is unreachable"
    } finally { vm.isWorking.value = false }
}

private suspend fun removeLocalCalendar(vm: CalendarViewModel2) {
    vm.isWorking.value = true
    try {
        val id = vm.localCalendarId.value ?: error("No HAM local calendar is available")
        // singleOrNull also fails when several calendars share the id; both error texts reach
        // statusMessage through the catch.
        val localCalendar = vm.calendars.value.singleOrNull { it.id == id } ?: error("Refresh Android calendars before removing the local calendar")
        withContext(Dispatchers.IO) { calendarRemovalSuspend(vm, localCalendar) }
        vm.localCalendarId.value = null
        vm.statusMessage.value = "Empty HAM local calendar removed from this device"
        vm.reloadCalendarItems()
    } catch (error: Exception) {
        vm.statusMessage.value = error.message ?: "Could not remove the HAM local calendar"
    } finally { vm.isWorking.value = false }
}

/**
 * Runs [SyncEngine] on the pending store and returns its result.
 */
private suspend fun syncStore(vm: CalendarViewModel2) =
    SyncEngine.sync(vm.pendingStore, DragPayload(vm.repository, 16))

private suspend fun CalendarViewModel2.observeSync() {
    // Any exception from observing becomes a fixed pendingError text, and the busy flag is cleared
    // afterward either way.
    try {
        observeSyncResult()
    } catch (error: Exception) {
        pendingError.value = "Pending Home Assistant changes could not be opened"
    }
    setPendingChangesBusy(false)
}

/**
 * Updates the day and calendar-access state, reloads calendar items when needed, starts the
 * pending-changes jobs, then calls [CalendarViewModel.onDayChanged] after each local midnight.
 */
private suspend fun CalendarViewModel2.periodicRefresh() {
    onDayChanged()
    val readWas = readAccessState.value
    val writeWas = writeAccessState.value
    val readNow = accessChecker.canRead()
    val writeNow = accessChecker.canWrite()
    // True when either permission differs from its stored value, for example when read access was
    // newly granted.
    val accessionsChanged = readNow != readWas || writeNow != writeWas
    readAccessState.value = readNow
    writeAccessState.value = writeNow

    if (initialized && hasCalendarsToShow()) {
        val activeRefresh = refreshJob
        // A reload needs no refresh running or changed access, plus either changed access or a
        // last refresh that is missing or over 300 seconds old. A 200-second-old refresh with
        // unchanged access is skipped.
        val refreshNeeded = activeRefresh?.isRunning() != true || accessionsChanged
        val staleRefresh = lastRefreshTime.value.let { it == null || it.isBefore(java.time.Instant.now().minusSeconds(300)) }
        if (refreshNeeded && (accessionsChanged || staleRefresh)) reloadCalendarItems()
    }
    // Both launches run concurrently with the rest of this function, so syncCalendarGroups does
    // not wait for them.
    viewModelScope.launch {
        pendingChangesCoroutine()
    }
    viewModelScope.launch {
        observeSync()
    }

    syncCalendarGroups()

    while (true) {
        val now = java.time.ZonedDateTime.now()
        // This is the time until the next local midnight, at least one second; for example, 400 ms
        // left becomes 1000 ms.
        val millis = java.time.Duration.between(
            now,
            now.toLocalDate().plusDays(1).atStartOfDay(now.zone)
        ).toMillis().coerceAtLeast(1000)

        delay(millis)

        onDayChanged()
    }
}

/**
 * The coroutine block (scope, continuation) the screens launch for one of the actions above, by
 * kind: 0 creates the HAM local calendar, 1 checks the Home Assistant connection, 2 removes the
 * local calendar.
 */
class HomeAssistantSyncLambda(
    private val vm: CalendarViewModel2,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind.toInt()) {
                0 -> createLocalCalendar(vm)
                1 -> checkConnection(vm)
                else -> removeLocalCalendar(vm)
            }
        }
        // Starts the block in the caller's continuation, as startCoroutineUninterceptedOrReturn does.
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(completion)
    }
}
