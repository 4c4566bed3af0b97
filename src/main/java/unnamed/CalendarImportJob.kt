/*
 * Debounces a scan of import text, then writes the selected appointment rows into calendars one at
 * a time. scanAfterInput waits briefly and hands the input and every shared state holder to
 * scanImportInput on the IO dispatcher. runCalendarImport checks each row, compares it with the
 * day's existing events and the import history for duplicates, inserts it, waits for the insert
 * callback, then reloads the day to verify the result. Each outcome is recorded on its row through
 * updateRow, and the pending flag is cleared however the pass ends.
 */
package unnamed

import android.content.SharedPreferences
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private suspend fun CalendarViewModel.scanAfterInput(
    enabled: MutableState2<Boolean>,
    input: String,
    importSettings: ImportSettings,
    importHistory: MutableState2<*>,
    status: MutableState2<*>,
    pending: MutableState2<*>,
    parsedRows: MutableState2<*>,
    calendars: MutableState2<*>,
    selectedCalendar: MutableState2<*>,
    scanErrors: MutableState2<*>,
    scanSummary: MutableState2<*>,
    previewEvents: MutableState2<*>,
    lastScan: MutableState2<*>,
    scanning: MutableState2<*>
) {
    // Returns before the delay when scanning is disabled, so no scan runs for this input.
    if (!enabled.value) return
    // Give the input a moment to settle before scanning it
    delay(350)
    // The scan runs on the IO dispatcher, and the view model itself is passed as one of
    // scanImportInput's arguments.
    withContext(Dispatchers.IO) {
        scanImportInput(
            input,
            importSettings,
            this@scanAfterInput,
            importHistory,
            status,
            pending,
            parsedRows,
            calendars,
            selectedCalendar,
            scanErrors,
            scanSummary,
            previewEvents,
            lastScan,
            scanning
        )
    }
}

private suspend fun CalendarViewModel.runCalendarImport(
    selectedRows: ArrayList<AppointmentReviewRow>,
    preferences: SharedPreferences,
    rows: MutableState2<List<AppointmentReviewRow>>,
    importHistory: MutableState2<*>,
    zone: ZoneId,
    status: MutableState2<String>,
    pending: MutableState2<Boolean>
) {
    try {
        // Rows are handled in list order, and an exception from any row ends the loop for all
        // remaining rows and jumps to the catch block.
        for (row in selectedRows) {
            val date = runCatching { LocalDate.parse(row.dateText) }.getOrNull()
            val time = runCatching { requireNotNull(parseLocalTime(row.timeText)) }.getOrNull()
            val minutes = row.durationText.toIntOrNull()
            val destination = row.calendarId?.let { findCalendar(it) }
            // A row is invalid if date, time or duration fail to parse, duration is outside 1 to
            // 720, the end wraps past midnight (23:30 plus 60 gives 00:30, which is not after
            // 23:30), the title is blank, or no calendar matches its id.
            if (date == null || time == null || minutes == null ||
                minutes !in 1..720 ||
                !time.plusMinutes(minutes.toLong()).isAfter(time) ||
                row.title.isBlank() || destination == null
            ) {
                updateRow(rows, row.id) { it.markInvalid() }
                continue
            }
            // Only this row's date is loaded, and the same result feeds both duplicate
            // classification and the error check below.
            val existing = loadEvents(listOf(date), null)
            val duplicateStatus = classifyDuplicate(
                importHistory,
                ImportCandidate(row.sourceLine, date, time, minutes, null, null),
                row.title,
                existing
            ).first
            // Rows classified NEW are inserted, and POSSIBLE_DUPLICATE rows are inserted only when
            // allowDuplicate is set; any other status, or load errors for the day, skips the row.
            val mayInsert = duplicateStatus == DuplicateStatus.NEW ||
                (duplicateStatus == DuplicateStatus.POSSIBLE_DUPLICATE && row.allowDuplicate)
            if (!mayInsert || existing.errors.isNotEmpty()) {
                updateRow(rows, row.id) { it.markSkipped() }
                continue
            }
            // The deferred turns insertEvent's completion callback into a value the loop can
            // suspend on until created, confirmed and message arrive.
            val result = CompletableDeferred<Triple<Boolean, Boolean, String>>()
            insertEvent(
                destination.id,
                date,
                time.toString(),
                time.plusMinutes(minutes.toLong()).toString(),
                row.title.trim(),
                row.notes.trim(),
                row.location.trim(),
                { },
                { result.complete(it) }
            )
            // Wait up to two minutes for the calendar to report the insert
            val (created, confirmed, message) = withTimeout(120_000L) { result.await() }
            // A timeout in the wait above throws from withTimeout, which the catch block handles
            // by ending the whole pass.
            if (!created) {
                updateRow(rows, row.id) { it.markFailed(message) }
                continue
            }
            if (!confirmed) {
                updateRow(rows, row.id) { it.markUnconfirmed() }
                continue
            }
            // Re-read the day to check that the event landed as requested
            val verification = runCatching { loadEvents(listOf(date), null) }.getOrNull()
            // A failed reload counts as unverified instead of aborting; a match needs the
            // destination calendar, trimmed title and location, and start and end equal to the
            // requested local times in the given zone.
            val verified = verification != null && verification.events.any { event ->
                event.calendarId == destination.id &&
                    event.title == row.title.trim() &&
                    event.location == row.location.trim() &&
                    parseInstant(event.start, zone)?.atZone(zone)?.toLocalDateTime() ==
                    LocalDateTime.of(date, time) &&
                    parseInstant(event.end, zone)?.atZone(zone)?.toLocalDateTime() ==
                    LocalDateTime.of(date, time.plusMinutes(minutes.toLong()))
            }
            updateRow(rows, row.id) { it.markImported(verified) }
            // The id is written after every imported row, so the calendar of the last imported row
            // is what stays stored.
            preferences.edit().putString("destination", destination.id).apply()
        }
        status.value = "Import pass finished. Review each row's result before another attempt."
    } catch (e: Exception) {
        status.value = "Import stopped with an uncertain result. Check the calendar before retrying."
        // Rows still awaitingConfirmation have their insert outcome unknown, so the flag is
        // cleared and a message tells the user to check first.
        rows.value = rows.value.map {
            if (it.awaitingConfirmation) {
                it.copy(
                    awaitingConfirmation = false,
                    resultMessage = "Awaiting confirmation; check calendar before retry"
                )
            } else {
                it
            }
        }
    } finally {
        // Runs after success, failure or cancellation, so pending never stays set.
        pending.value = false
    }
}
