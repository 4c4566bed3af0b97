/*
 * Two suspend helpers that do background work and report back only by writing into Compose
 * MutableState holders that the caller passes in. checkForExistingEvent asks the source for an
 * event that matches the calendar, date, title, start and duration, then publishes the match and a
 * user message. importPhotoAppointments runs OCR on the photo through runSuspendable on the IO
 * dispatcher and parses the text into appointment rows. If a profile is held in messageState, it
 * uses that profile to enrich the rows, then merges them into the row list held in busyState. Each
 * helper resets its Boolean flag to false in finally, whether it succeeds or fails.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

suspend fun checkForExistingEvent(
    source: AppointmentSourceChooser,
    calendarId: String,
    date: LocalDate,
    title: String,
    startTime: String,
    duration: String,
    matchState: MutableState<CalendarEvent?>,
    messageState: MutableState<String>,
    busyState: MutableState<Boolean>,
) {
    try {
        val match = source.findMatchingEvent(calendarId, date, title, startTime, duration)
        matchState.value = match
        // A null match and a thrown exception produce different messages, and on failure
        // matchState keeps its previous value.
        messageState.value = if (match != null) {
            "An event with this title and time is already on the selected calendar. Open it below."
        } else {
            "No exact event match was found on the selected calendar."
        }
    } catch (_: Exception) {
        messageState.value = "Could not check this calendar right now. No event was changed."
    } finally {
        // This runs after success or any Exception, so the busy flag never stays set.
        busyState.value = false
    }
}

suspend fun importPhotoAppointments(
    context: Context,
    uri: Uri,
    preferences: SharedPreferences,
    resultState: MutableState<Float>,
    matchState: MutableState<Int>,
    messageState: MutableState<PhotoAppointmentProfile?>,
    busyState: MutableState<List<AppointmentReviewRow>>,
    extraStateA: MutableState<Any?>,
    extraStateB: MutableState<String>,
    extraStateC: MutableState<Boolean>,
) {
    try {
        val ocrRunnerImpl = OcrTask(
            context,
            uri,
            resultState.value,
            matchState.value,
            TaskDispatcher(11),
            TaskDispatcher(14),
            null,
        )
        // OCR runs on the IO dispatcher, and its text is parsed into appointments plus notes.
        val text = runSuspendable(AppDispatchers.ioDispatcher, ocrRunnerImpl)
        val parsed = AppointmentTextParser.parseAppointments(text)
        val importDefaultDestination = preferences.getString("destination", null)
        val profile = messageState.value
        // With no profile in messageState, the parsed appointments pass through unchanged.
        val parsedAppointments = profile?.enrichAppointments(parsed.appointments) ?: parsed.appointments
        val importedRows = parsedAppointments.map { appointment ->
            val importedCode = appointment.code
            val importedLocation = appointment.location
            AppointmentReviewRow(
                key = UUID.randomUUID(),
                appointment = appointment,
                date = appointment.date.toString(),
                startTime = appointment.startTime.toString(),
                duration = appointment.duration?.toString().orEmpty(),
                title = if (profile != null) {
                    // A profile title rule wins; otherwise a blank code gets a placeholder, so
                    // code "" becomes "Appointment — review title" and code "X1" stays "X1".
                    profile.findRule(importedCode)?.title
                        ?: if (importedCode.isBlank()) "Appointment — review title" else importedCode
                } else {
                    importedCode
                },
                location = profile?.formatLocation(appointment) ?: importedLocation,
                importerDetails = if (profile != null) {
                    profile.describeAppointment(appointment)
                } else {
                    "Printed code: $importedCode\nPrinted location: $importedLocation"
                },
                destinationId = importDefaultDestination,
                sourcePhotoKey = uri.toString(),
            )
        }
        // Rows from the same photo URI are replaced rather than duplicated: re-importing a photo
        // that finds 3 rows, into a list with 2 old rows from it and 4 from other photos, leaves 4
        // + 3 rows.
        busyState.value = busyState.value.filterNot { it.sourcePhotoKey == uri.toString() } + importedRows
        extraStateA.value = null
        // The count comes from parsed.appointments, taken before profile enrichment.
        extraStateB.value =
            "Found ${parsed.appointments.size} appointment row(s) in this photo. " +
                "${parsed.notes.joinToString(" ")} Review every row."
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any failure in OCR, parsing or row building leaves the rows in busyState untouched.
        extraStateB.value = "Could not read this photo. Adjust it or choose another image."
    } finally {
        extraStateC.value = false
    }
}
