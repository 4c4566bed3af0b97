/*
 * Validates an update or delete of one event in a remote calendar, queues it as a pending change
 * in the conflict store, and returns that change's state. A stored token is required to derive the
 * base URL. For UPDATE, it checks the new title, dates, times, description and location, builds an
 * update message, and reads that message back into an HaTarget that travels with the queued
 * change. After queuing, it may try a reconnect and a sync and swallows their failures, so the
 * change survives them. The result is read back from the store by requestId.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class EventUpdateJob2(
    private val viewModel: CalendarViewModel,
    private val changeType: ChangeType2,
    private val calendar: CalendarSource2,
    private val eventData: CalendarEvent,
    private val title: String?,
    private val startTime: String?,
    private val endTime: String?,
    private val newDescription: String?,
    private val newLocation: String?,
    private val date: LocalDate,
    private val requestId: UUID
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.calendarRepository
        val connectedState = viewModel.connectedState
        val tokenData = repository.tokenStore.load()

        // baseUrl is null when no token is stored; checkNotNull then throws IllegalStateException
        // with the connect message before any validation or queuing.
        val baseUrl: String? = if (tokenData != null) {
            CalendarRepository2.baseUrlOf(tokenData)
        } else {
            null
        }

        checkNotNull(baseUrl) { "Connect to Home Assistant first" }

        var target: HaTarget? = null

        if (changeType == ChangeType2.UPDATE) {
            val eventList = listOf(eventData)
            val summary = checkNotNull(title)
            val zoneId = ZoneId.systemDefault()
            val oldStart = eventData.start
            val oldEnd = eventData.end
            val oldDescription = eventData.description
            val oldLocation = eventData.location
            val isAllDay = eventData.allDay
            // These checks run before the title check, so their failures take precedence.
            CalendarEventUtils.verifyUpdate(calendar, eventData, eventList, calendar.capabilities())
            val trimmedSummary = summary.trim()

            // Length is counted after trimming, so a title of only spaces fails, and 200
            // characters is the longest accepted.
            if (trimmedSummary.length <= 0 || trimmedSummary.length > 200) {
                throw IllegalArgumentException("Enter a valid event title (up to 200 characters)")
            }

            val newStart: String
            val newEnd: String

            // There are three cases: a new date moves an all-day event, no times keep the old
            // range, and both times set a new timed range.
            if (date != eventData.startDate()) {
                if (!isAllDay || startTime != null || endTime != null) {
                    throw IllegalArgumentException("Only all-day events can change date here")
                }
                // Start and end are parsed as plain ISO dates and the span is kept when moving: an
                // event from day 10 to day 12 moved to day 20 ends on day 22.
                val daysBetween = ChronoUnit.DAYS.between(
                    LocalDate.parse(oldStart),
                    LocalDate.parse(oldEnd)
                )
                if (daysBetween <= 0) {
                    throw IllegalArgumentException("All-day event has invalid dates")
                }
                newStart = date.toString()
                newEnd = date.plusDays(daysBetween).toString()
            } else if (startTime == null || endTime == null) {
                // Exactly one time given is an error; giving neither keeps the old start and end.
                if (startTime != null || endTime != null) {
                    throw IllegalArgumentException("Enter both event times")
                }
                newStart = oldStart
                newEnd = oldEnd
            } else {
                if (isAllDay) {
                    throw IllegalArgumentException("Only timed events can change time here")
                }
                // Both times are parsed on the event's current start day in the system zone, and
                // the results are written as offset date-times.
                val parsedEvent = DateTimeParser2.parseRange(eventData.startDate(), startTime, endTime, zoneId)
                newStart = parsedEvent.start.toOffsetDateTime().toString()
                newEnd = parsedEvent.end.toOffsetDateTime().toString()
            }

            // Description and location are only length-checked when one of them is changed
            val descStr: String
            val locStr: String
            if (newDescription == null && newLocation == null) {
                descStr = oldDescription
                locStr = oldLocation
            } else {
                // A field left null keeps its old value, so the event always carries both a
                // description and a location.
                val finalDesc = newDescription ?: oldDescription
                val finalLoc = newLocation ?: oldLocation
                descStr = StringUtils.limitLength(65536, finalDesc, "Description")
                locStr = StringUtils.limitLength(8192, finalLoc, "Location")
            }

            val event = JSONObject()
                .put("dtstart", newStart)
                .put("dtend", newEnd)
                .put("summary", trimmedSummary)

            // org.json's put returns the same object, so event, event2 and event3 all refer to one
            // JSONObject.
            val event2 = event.put("description", descStr)
            val event3 = event2.put("location", locStr)

            val message = JSONObject()
                .put("id", 1)
                .put("type", "calendar/event/update")
                .put("entity_id", calendar.entityId)
                .put("uid", eventData.uid)
                .put("event", event3)

            if (message.optString("type") != "calendar/event/update") {
                throw IllegalArgumentException("Failed requirement.")
            }

            // The target is read back from the message, so it holds exactly what was put: the
            // trimmed summary, the new start and end, and the final description and location.
            val eventObj = message.getJSONObject("event")
            val targetSummary = eventObj.getString("summary")
            val targetDtStart = eventObj.getString("dtstart")
            val targetDtEnd = eventObj.getString("dtend")
            val targetDescription = eventObj.getString("description")
            val targetLocation = eventObj.getString("location")

            target = HaTarget(targetSummary, targetDtStart, targetDtEnd, targetDescription, targetLocation)
        } else {
            // Delete only runs the delete checks, and target stays null in the queued change.
            val eventList = listOf(eventData)
            CalendarEventUtils.verifyDelete(calendar, eventData, eventList)
        }

        val conflictStore = viewModel.conflictStore
        val queuedChange = PendingHaChange(
            requestId,
            baseUrl,
            calendar.entityId,
            eventData,
            changeType,
            target,
            QueueState.QUEUED
        )
        // The change is stored before any network step, so it remains in the store even if the
        // reconnect or sync below fails.
        conflictStore.queueHaChange(queuedChange)

        // A reconnect is tried only when not connected, and any Throwable from it other than
        // cancellation is swallowed.
        if (!(connectedState.value as Boolean)) {
            try {
                reconnect(viewModel.connection, true, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {}
        }

        // Sync failures are ignored; the change stays queued
        try {
            if (connectedState.value as Boolean) {
                val repo = viewModel.calendarRepository
                SyncEngine.requestSync(
                    conflictStore,
                    DragPayload(repo, 16),
                    1,
                    requestId
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than swallowed, so the calling coroutine still
            // stops.
            throw e
        } catch (e: Exception) {}

        // Returns the state of the entry whose id equals requestId, or null when the store holds
        // no such entry.
        return conflictStore.readQueue().firstOrNull { it.id == requestId }?.state
    }
}
