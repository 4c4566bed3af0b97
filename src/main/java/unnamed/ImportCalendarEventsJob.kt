/*
 * Imports selected calendar rows one at a time against a calendar and reports the results to the
 * screen. It first loads the calendar's events and pending changes for the given dates. Each row
 * is then marked as pending, existing or newly sent through the client's asynchronous save call.
 * The status of each row is written into the shared rows state as soon as it is known. At the end
 * the job either shows a summary message or opens the earliest saved date, and it always clears
 * the busy flag.
 */
package unnamed

import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

private class ImportCalendarEventsJob(private val client: CalendarViewModel, private val events: ArrayList<LocalDate>, private val request: CalendarEntry, private val rows: ArrayList<CalendarEvent2>, private val navigator: navigationHandler, private val statusMessage: ni1<String>, private val rowsState: ni1<List<CalendarEvent2>>, private val busyState: ni1<Boolean>) {
    suspend fun run() {
try {
                    val existing = client.loadEventsForRange(events, request.id)
                    // Any load error stops the import before anything is written, and the finally
                    // block still clears the busy flag.
                    if (existing.errors.isNotEmpty()) {
                        statusMessage.value = "Could not check ${request.name}. Reconnect the calendar and try again."
                        return
                    }
                    // The earliest date among saved rows, used as the place to navigate to.
                    var firstDate: LocalDate? = null
                    var saved = 0
                    // Rows with the same date and title share one status.
                    val statuses = linkedMapOf<Pair<LocalDate, String>, ImportStatus>()
                    rows.forEach { row ->
                        val date = requireNotNull(row.parsedDate())
                        // Lowercasing with Locale.ROOT makes the key the same on every device
                        // locale, so "Lunch " and "lunch" on one date count as duplicates.
                        val key = date to row.title.trim().lowercase(Locale.ROOT)
                        val previous = statuses[key]
                        val status = if (previous != null) {
                            // A repeat of a resolved row shows as already existing, so it is never
                            // saved twice.
                            if (previous.isResolved) ImportStatus.EXISTS else previous
                        } else when {
                            existing.pendingChanges.any { row.matches(it) } -> ImportStatus.PENDING
                            existing.events.any { row.matches(it) } -> ImportStatus.EXISTS
                            else -> {
                                val done = CompletableDeferred<Pair<Boolean, Boolean>>()
                                client.loadEventsAsync(request.id, date, row.title.trim(), row.description.trim(), onProgress = {}, onResult = { done.complete(it) })
                                // A missing answer within the timeout leaves the row uncertain.
                                when (withTimeoutOrNull(40_000L) { done.await() }) {
                                    true to true -> {
                                        saved++
                                        val earliest = firstDate ?: date
                                        firstDate = if (earliest <= date) earliest else date
                                        ImportStatus.SAVED
                                    }
                                    true to false -> ImportStatus.ACCEPTED
                                    else -> ImportStatus.UNCERTAIN
                                }
                            }
                        }
                        statuses[key] = status
                        // Only the row with the matching id is replaced, so the list shows
                        // progress while the job runs.
                        rowsState.value = rowsState.value.map { if (it.id == row.id) it.copy(selected = false, importStatus = status.label) else it }
                    }
                    // The job navigates only when every row is resolved; otherwise the user stays
                    // to review the rows.
                    if (statuses.values.any { !it.isResolved }) {
                        val noun = if (saved == 1) "event" else "events"
                        statusMessage.value = "Saved $saved $noun. Check the remaining rows for their status."
                    } else {
                        navigator.openDate(firstDate ?: events.first())
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    statusMessage.value = "Import stopped. Check your calendar and pending changes before trying again."
                } finally {
                    busyState.value = false
                }
}
}
