/*
 * Validates an edit to a calendar event, or removes the event locally for any other change type,
 * then queues the change for Home Assistant and tries to send it at once. For updates, the new
 * fields are turned into a calendar/event/update message, and a draft is read back from that
 * message to be stored with the queued mutation. Local writes and queuing happen only after every
 * check passes. The returned state is read back from the pending queue after the send attempt.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Applies the change locally, queues it for Home Assistant and, unless syncing is paused,
 * tries to send it. Returns the state of the queued change.
 */
suspend fun calendarEventUpdate(
    viewModel: CalendarViewModel,
    changeType: ChangeType,
    calendar: CalendarAccount,
    event: CalendarEvent,
    title: String?,
    startTime: String?,
    endTime: String?,
    description: String?,
    location: String?,
    date: LocalDate?,
    requestId: UUID,
): ChangeState? {
    // Throws IllegalStateException when nothing is stored. The fingerprint ties the queued
    // mutation to the current session.
    val fingerprint = viewModel.client.secureStorage.load()
        ?.let { HomeAssistantClient.sessionFingerprint(it) }
        ?: error("Connect to Home Assistant first")

    // Any exception in this branch is thrown before local writes or queuing, so a rejected edit
    // changes nothing.
    val details = if (changeType == ChangeType.UPDATE) {
        val events = listOf(event)
        val summary = checkNotNull(title)
        val zone = ZoneId.systemDefault()
        val currentDescription = event.description
        val currentLocation = event.location
        val end = event.end
        val start = event.start
        val allDay = event.allDay
        // For updates both date and title must be non-null, or the call fails before validation.
        val newDate = date!!

        val normalizedSummary = summary.trim()
        // The trimmed title must be 1 to 200 characters long.
        if (normalizedSummary.length <= 0 || normalizedSummary.length > 200)
            throw IllegalArgumentException("Enter a valid event title (up to 200 characters)")

        val operationDateRange = when {
            // Moving the date keeps the span in days: an event whose end is 2 days after its start
            // ends 2 days after newDate.
            newDate != event.startDate() -> {
                if (!allDay || startTime != null || endTime != null)
                    throw IllegalArgumentException("Only all-day events can change date here")
                // Parses start and end as plain dates, which only all-day values are expected to
                // be here.
                val days = ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end))
                if (days <= 0) throw IllegalArgumentException("All-day event has invalid dates")
                OperationDateRange(newDate.toString(), newDate.plusDays(days).toString())
            }

            // The new times are applied on the event's original start date and written as offset
            // date-time strings.
            startTime != null && endTime != null -> {
                if (allDay) throw IllegalArgumentException("Only timed events can change time here")
                val (startDateTime, endDateTime) = EventTimeFactory.create(event.startDate(), startTime, endTime, zone)
                OperationDateRange(startDateTime.toOffsetDateTime().toString(), endDateTime.toOffsetDateTime().toString())
            }

            // Giving only one of the two times is rejected. With neither time and no date change,
            // the stored start and end are kept.
            startTime != null || endTime != null -> throw IllegalArgumentException("Enter both event times")
            else -> OperationDateRange(start, end)
        }
        val newDescription = description
        val newLocation = location
        // When both are null the current values pass through unchecked. Otherwise each missing one
        // falls back to its current value and both are length-limited.
        val (eventDescription, eventLocation) = if (newDescription == null && newLocation == null) {
            currentDescription to currentLocation
        } else {
            SizeConverter.limitLength(65536, newDescription ?: currentDescription, "Description") to
                SizeConverter.limitLength(8192, newLocation ?: currentLocation, "Location")
        }

        val payload = JSONObject().put("dtstart", operationDateRange.start)
            .put("dtend", operationDateRange.end).put("summary", normalizedSummary)
            .put("description", eventDescription).put("location", eventLocation)
        // The draft is read back from this message, so it holds exactly what would be sent.
        val message = JSONObject().put("id", 1).put("type", "calendar/event/update")
            .put("entity_id", calendar.entityId).put("uid", event.uid).put("event", payload)
        require(message.optString("type") == "calendar/event/update")
        val eventJson = message.getJSONObject("event")
        CalendarEventDraft(
            eventJson.getString("summary"),
            eventJson.getString("dtstart"),
            eventJson.getString("dtend"),
            eventJson.getString("description"),
            eventJson.getString("location"),
        )
    } else {
        // Removal is applied locally before the change is queued, and details stays null.
        LocalCalendarItemWriter.remove(calendar, event, listOf(event))
        null
    }

    // The local copy is rewritten only for updates.
    if (details != null) LocalCalendarItemWriter.update(calendar, event, listOf(event), calendar.features())
    viewModel.pendingMutations.add(
        PendingHaMutation(
            requestId,
            fingerprint,
            calendar.entityId,
            event,
            changeType,
            details,
            ChangeState.QUEUED,
        ),
    )
    // Connection failures are swallowed here. The flush below still runs if sync is not paused.
    if (!viewModel.syncPaused.value) runCatching { SizeConverter.connect(viewModel.connection, true, false) }
    try {
        if (!viewModel.syncPaused.value) {
            // Sends queued mutations through the client's send function, using this request's id.
            CalendarEventSync.flush(viewModel.pendingMutations, viewModel.client::send, 1, requestId)
        }
    } catch (e: CancellationException) {
        // Rethrows cancellation so the coroutine cancels properly. Other send failures leave the
        // mutation queued.
        throw e
    } catch (e: Exception) {
        // Sync failures are ignored here.
    }
    // Returns null if the mutation is no longer in the queue after the flush.
    return viewModel.pendingMutations.all().firstOrNull { it.id == requestId }?.state
}
