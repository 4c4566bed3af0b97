/*
 * Runs calendar, reminder, update and screenshot operations as suspend functions that report
 * through caller-owned MutableStateFlow objects rather than return values, except loadEvents,
 * which returns its result. Event loading starts one coroutine per calendar, limited by a
 * semaphore, then merges each calendar's events or its failure message. The other methods move
 * blocking work to Dispatchers.IO, publish a new value or an error message, and reset a busy,
 * cancelling or job flow in finally. None of them sets those flags, so they must be raised
 * elsewhere before the call.
 */
package unnamed

import android.content.Context
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.AndroidCalendarStore as CalendarAccount
import unnamed.CalendarSource2 as CalendarSource
import unnamed.FormData as EventReminder
import unnamed.HomeAssistantClient as AndroidCalendarStore
import unnamed.LocalReminderStore as EncryptedReminderStore
import unnamed.Reminder as LocalReminder
import unnamed.ReminderScheduler as ReminderAlarmScheduler
import unnamed.ScreenshotDraftStore as ScreenshotStore
import unnamed.UpdateInfo as AppUpdate

class ReminderRequestCoroutine {

    suspend fun loadEvents(
        includedCalendars: List<CalendarSource>,
        store: AndroidCalendarStore,
        startDate: LocalDate,
        endDate: LocalDate,
    ): EventReadResult = coroutineScope {
        // These plain collections are only written after awaitAll, on this coroutine, so the
        // parallel fetches never touch them.
        val events = ArrayList<CalendarEvent>()
        val loadedCalendars = LinkedHashSet<String>()
        val calendarErrors = LinkedHashMap<String, String>()
        // At most four calendars are read at the same time.
        val semaphore = Semaphore(4)
        includedCalendars.map { calendar ->
            async {
                semaphore.withPermit {
                    // runCatching turns a calendar's failure into a value, so one failing fetch
                    // does not cancel the sibling async jobs in this coroutineScope.
                    calendar to runCatching { store.fetchCalendarEvents(calendar, startDate, endDate) }
                }
            }
        }.awaitAll().forEach { (calendar, result) ->
            result.onSuccess {
                events.addAll(it)
                loadedCalendars.add(calendar.id)
            }
            // A failed calendar adds no events and is left out of loadedCalendars. Its id maps to
            // the exception message, or "Request failed" if the message is null. Linked
            // collections keep the order of includedCalendars, which awaitAll preserves.
            result.exceptionOrNull()?.let { calendarErrors[calendar.id] = it.message ?: "Request failed" }
        }
        EventReadResult(events.toList(), loadedCalendars, calendarErrors)
    }

    suspend fun cancelReminder(
        account: CalendarAccount,
        calendar: CalendarSource,
        event: CalendarEvent,
        reminder: EventReminder,
        reminders: MutableStateFlow<List<EventReminder>>,
        error: MutableStateFlow<String?>,
        busy: MutableStateFlow<Boolean>,
    ) {
        try {
            // The list is replaced only when the call succeeds. On failure the old list stays and
            // only error changes.
            reminders.value = withContext(Dispatchers.IO) { account.removeReminder(calendar, event, reminder) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's scope still sees it, and finally still
            // clears busy.
            throw e
        } catch (e: Exception) {
            error.value = "Reminder changed or could not be removed. Refresh the event."
        } finally {
            busy.value = false
        }
    }

    suspend fun confirmReminder(
        account: CalendarAccount,
        calendar: CalendarSource,
        event: CalendarEvent,
        minutes: Int,
        reminders: MutableStateFlow<List<EventReminder>>,
        error: MutableStateFlow<String?>,
        busy: MutableStateFlow<Boolean>,
    ) {
        try {
            // Follows the same pattern as cancelReminder: the new list on success, or the old list
            // plus a message on failure.
            reminders.value = withContext(Dispatchers.IO) { account.confirmReminder(calendar, event, minutes) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "Reminder was not confirmed. Refresh the event before trying again."
        } finally {
            busy.value = false
        }
    }

    suspend fun downloadAndInstall(
        context: Context,
        update: AppUpdate,
        downloadProgress: MutableStateFlow<Float>,
        downloadedFile: MutableStateFlow<File?>,
        downloading: MutableStateFlow<Boolean>,
        error: MutableStateFlow<String?>,
        showInstallPermission: MutableStateFlow<Boolean>,
        downloadJob: MutableStateFlow<Job?>,
    ) {
        try {
            val installer = withContext(Dispatchers.IO) {
                // The progress callback writes the flow from the IO thread, which StateFlow
                // allows.
                update.download(context) { downloadProgress.value = it }
            }
            downloadedFile.value = installer
            downloading.value = false
            // If install permission is missing, the file is kept in downloadedFile so it can still
            // be installed once permission is granted.
            if (context.packageManager.canRequestPackageInstalls()) {
                openInstaller(context, error, installer)
            } else {
                // The user has to allow installs from this app first.
                showInstallPermission.value = true
            }
        } catch (e: CancellationException) {
            // Unlike the reminder methods, cancellation is not rethrown here. It ends the download
            // with a message instead.
            downloading.value = false
            error.value = "Download canceled."
        } catch (e: Exception) {
            downloading.value = false
            error.value = e.message ?: "The update could not be verified."
        } finally {
            // Clearing the job in every outcome marks that no download is running.
            downloadJob.value = null
        }
    }

    suspend fun removeReminder(
        store: EncryptedReminderStore,
        alarms: ReminderAlarmScheduler,
        reminder: LocalReminder,
        id: String,
        reminders: MutableStateFlow<List<LocalReminder>>,
        error: MutableStateFlow<String?>,
        busy: MutableStateFlow<Boolean>,
    ) {
        try {
            reminders.value = withContext(Dispatchers.IO) {
                // The result of removeReminder, run with the alarm scheduler, becomes the new
                // reminder list.
                store.removeReminder(alarms, reminder, id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "Could not remove the local reminder."
        } finally {
            busy.value = false
        }
    }

    suspend fun cancelScreenshot(
        screenshotStore: ScreenshotStore,
        onCancelled: () -> Unit,
        submitted: MutableStateFlow<Boolean>,
        fileName: MutableStateFlow<String?>,
        store: AndroidCalendarStore,
        file: MutableStateFlow<File?>,
        error: MutableStateFlow<String?>,
        cancelling: MutableStateFlow<Boolean>,
    ) {
        try {
            if (!submitted.value) {
                // The request is sent only when nothing was submitted and a file name exists.
                fileName.value?.let { store.sendRequest(it) }
            }
            screenshotStore.clear()
            file.value?.delete()
            onCancelled()
        } catch (e: Exception) {
            // A failure in sendRequest, clear or delete skips onCancelled, so the caller is not
            // told that cancellation finished.
            error.value = "Could not remove the stored screenshot. Retry Cancel when connected."
        } finally {
            cancelling.value = false
        }
    }
}
