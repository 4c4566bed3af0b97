/*
 * The view model's names and actions as the Kotlin actions call them (HomeAssistantSyncLambda.kt,
 * ReviewedChangeSyncCoroutine.kt, ReminderSyncTask.kt, BackupImportJob.kt): other names of
 * CalendarViewModel2's states, the suspend actions they run, and the HAM local calendar's creation and
 * removal (handing on to CalendarSetupSuspend and LocalCalendarRemover). Other names: AppointmentReviewViewModel (= CalendarViewModel2).
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias AppointmentReviewViewModel = CalendarViewModel2

/** The busy flag of the view-model actions. */
val CalendarViewModel2.isWorking: SnapshotMutableState<Boolean> get() = busy
/** The loading flag of a reviewed-change submission. */
val CalendarViewModel2.isLoading: SnapshotMutableState<Boolean> get() = isSaving
/** The status line the actions write. */
val CalendarViewModel2.message: SnapshotMutableState<String> get() = statusMessage
/** The user's switch that connects the Android calendars. */
val CalendarViewModel2.editingEnabled: SnapshotMutableState<Boolean> get() = androidCalendarsEnabled
/** Android calendar read/write permission checks (canRead, canWrite). */
val CalendarViewModel2.accessChecker: AndroidCalendarStore get() = accountStore
val CalendarViewModel2.haOffline: SnapshotMutableState<Boolean> get() = offlineMode
val CalendarViewModel2.pendingSync: SnapshotMutableState<Boolean> get() = syncState
val CalendarViewModel2.readAccessState: SnapshotMutableState<Boolean> get() = androidCalendarsFound
val CalendarViewModel2.writeAccessState: SnapshotMutableState<Boolean> get() = editingAllowed
val CalendarViewModel2.repository: HomeAssistantRepository get() = HomeAssistantRepository(context)
/** True once the settings have been read. */
val CalendarViewModel2.initialized: Boolean get() = settings.value != null
val CalendarViewModel2.refreshJob: Job? get() = getRefreshJob()

fun Job.isRunning(): Boolean = isActive

fun CalendarViewModel2.hasCalendarsToShow(): Boolean =
    androidCalendarsEnabled.value == true || hasSyncSources()

/** The day changed (or the screen came back): moves today on and refreshes the agenda. */
fun CalendarViewModel2.onDayChanged() {
    val now = LocalDate.now(ZoneId.systemDefault())
    if (today.value != now) {
        today.value = now
        refreshAgenda()
    }
}

fun CalendarViewModel2.setPendingChangesBusy(busy: Boolean) {
    offlineSyncing.value = busy
}

/** Reads the pending Home Assistant and CalDAV changes into the view model's states. */
suspend fun CalendarViewModel2.observeSyncResult() {
    val (calDav, homeAssistant) = withContext(Dispatchers.IO) {
        pendingChanges.readQueue() to haPendingChangeStore.readQueue()
    }
    pendingCalDavChanges.value = calDav
    pendingHomeAssistantChanges.value = homeAssistant
    offlinePending.value = calDav.isNotEmpty() || homeAssistant.isNotEmpty()
    pendingError.value = null
}

/** Pushes the queued Home Assistant changes unless the app is offline. */
suspend fun CalendarViewModel2.pendingChangesCoroutine() {
    syncHaPending(false)
}

/** Reads the saved calendar groups of the signed-in account again. */
suspend fun CalendarViewModel2.syncCalendarGroups() {
    val accountId = currentAccountId()
    try {
        groupsState.value = withContext(Dispatchers.IO) { groupStore.loadGroups(accountId) }
    } catch (error: Exception) {
        groupsError.value = true
    }
}

fun CalendarViewModel2.clearCreateError() {
    saveFailed.value = false
}

fun CalendarViewModel2.clearUpdateError() {
    conflictReview.value = null
}

fun CalendarViewModel2.clearDeleteError() {
    removalError.value = null
}

/**
 * Submits a reviewed change through CalendarActions (kinds 1 to 3 for variants 0
 * title, 1 removal and 2 details), under the CalendarSync lock as CalendarEventJob runs them:
 * reviewId and payload are the server copy's version and bytes the review showed, state the
 * reviewed values. The server copy and the resolution are checked again; a change is stored and
 * pushed at once (CalendarSync.sync), and its SyncResult comes back. A copy that changed after
 * the review throws, so the caller asks for a new review.
 */
fun CalendarViewModel2.submitReviewedChange(
    variant: Byte,
    stateId: UUID,
    reviewId: String,
    payload: ByteArray,
    state: Any,
): SyncResult {
    val action = CalendarActions(this, stateId, reviewId, payload, state, (variant + 1).toByte())
    val result = synchronized(CalendarSync.INSTANCE) { action.run() }
    return result as? SyncResult ?: SyncResult(0, 0, true, null)
}

/**
 * The CalDAV changes queued now (PendingChangesCoroutine.kt, which imports it as `value`, compares the
 * count before and after a push).
 */
val PendingChangeStore.queuedChanges: List<Any?> get() = readQueue()

/** Asks for the push of the queued Home Assistant changes (force: even when offline). */
fun CalendarViewModel2.requestSync(force: Boolean) {
    syncHaPending(force)
}

/** Starts the CalDAV push of the queued changes and waits for it. */
suspend fun CalendarViewModel2.awaitPendingEvent() {
    (calendarSyncJob.startSync() as? Job)?.join()
}

/**
 * Finds or creates the HAM local Android calendar: CalendarSetupSuspend, label 2,
 * run in place (HomeAssistantSyncLambda calls it inside withContext(Dispatchers.IO)).
 */
fun calendarSetup(vm: CalendarViewModel2): CalendarSource2 =
    CalendarSetupSuspend(vm, null, 2.toByte()).v(Unit) as CalendarSource2

/**
 * Deletes the empty HAM local Android calendar after its identity checks:
 * LocalCalendarRemover, mode 0, run in place.
 */
fun calendarRemovalSuspend(vm: CalendarViewModel2, calendar: CalendarSource2) {
    LocalCalendarRemover(vm, calendar, null, 0.toByte()).invokeSuspend(Unit)
}

/**
 * The calendar check of the appointment review (ReminderSyncTask.kt): the events of the days from the
 * earliest to the latest of dates in the Android calendars (only calendarId's when it is not null), the
 * queued creations (a row matching one of them is PENDING), and the names of the calendars that could
 * not be read. A suspend call started in continuation: the CalendarComparison, or COROUTINE_SUSPENDED.
 */
fun CalendarViewModel2.loadEventsForRange(
    dates: List<LocalDate>,
    calendarId: String?,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { withContext(Dispatchers.IO) { compareWithCalendars(dates, calendarId) } })
    .startCoroutineUninterceptedOrReturn(continuation)

private fun CalendarViewModel2.compareWithCalendars(dates: List<LocalDate>, calendarId: String?): CalendarComparison {
    val found = ArrayList<Any?>()
    val unverified = LinkedHashSet<String>()
    if (dates.isNotEmpty()) {
        val range = SyncSource(dates.minBy { it.toEpochDay() }, dates.maxBy { it.toEpochDay() }.plusDays(1))
        for (calendar in calendars.value) {
            if (calendarId != null && calendar.id != calendarId) continue
            try {
                check(calendar.type == CalendarType.ANDROID && accountStore.canReadCalendar())
                found.addAll(accountStore.listEventInstances(listOf(calendar), range))
            } catch (e: Exception) {
                unverified.add(calendar.name)
            }
        }
    }
    val pending = ArrayList<Any?>((pendingCreates.value as List<*>).filterIsInstance<CalendarEvent>())
    return CalendarComparison(found, pending, unverified)
}

/**
 * The follow-up of an event save that the Android calendar refused as a duplicate (HomeScreenLambda
 * starts it through BackupImportJob): finds the timed event with the same title, start and end on that
 * calendar and day, the one the refusal saw, so the editor can open it. Nothing is created a second
 * time; null when no such event is found. A suspend call started in continuation: the CalendarEvent or
 * null, or COROUTINE_SUSPENDED.
 */
fun CalendarViewModel2.createEventOrFindDuplicate(
    title: String?,
    date: LocalDate?,
    startTime: String?,
    endTime: String?,
    calendarId: String?,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { withContext(Dispatchers.IO) { findDuplicateEvent(title, date, startTime, endTime, calendarId) } })
    .startCoroutineUninterceptedOrReturn(continuation)

private fun CalendarViewModel2.findDuplicateEvent(
    title: String?,
    date: LocalDate?,
    startTime: String?,
    endTime: String?,
    calendarId: String?,
): CalendarEvent? {
    if (title == null || date == null || startTime == null || endTime == null) return null
    val calendar = findCalendar(calendarId) ?: return null
    if (calendar.type != CalendarType.ANDROID) return null
    val times = EventTimeFactory.create(date, startTime, endTime)
    val start = times.start.toInstant()
    val end = times.end.toInstant()
    val wanted = title.trim()
    return accountStore.listEventInstances(listOf(calendar), SyncSource(date, date.plusDays(1))).firstOrNull {
        !it.allDay && StringUtils.sameTitle(it.title, wanted) &&
            eventInstant(it.start) == start && eventInstant(it.end) == end
    }
}

/** An event's date-time text as an instant: with its offset, or else as local time here; null for a date. */
private fun eventInstant(value: String?): java.time.Instant? {
    if (value == null || !value.contains('T')) return null
    return try {
        java.time.OffsetDateTime.parse(value).toInstant()
    } catch (e: java.time.format.DateTimeParseException) {
        try {
            java.time.LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant()
        } catch (e: java.time.format.DateTimeParseException) {
            null
        }
    }
}
