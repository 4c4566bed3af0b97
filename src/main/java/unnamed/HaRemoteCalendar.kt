// The Home Assistant side of the write-back queue as CalendarEventSync.syncPending reaches it:
// HaRemoteCalendar wraps the HomeAssistantClient (its source) with the calendar list and the
// WebSocket send. Other name: RemoteCalendar (CalendarEventSync.kt, CalendarSyncCoroutine.kt; the
// stub RemoteCalendar.java is a magnifier, another thing). Also the event and calendar names that
// file reads: CalendarEvent.entityId / editable / copy and CalendarSource2.supportsCreate /
// supportsUpdate / supportsDelete (HA's CalendarEntityFeature bits 1, 4 and 2).
package unnamed

import org.json.JSONObject

class HaRemoteCalendar(val source: HomeAssistantClient) {
    /** The Home Assistant calendar entities with their capabilities. */
    suspend fun calendars(): List<CalendarSource2> = source.fetchCalendars()

    /** Sends one calendar event message (create, update or delete) over the WebSocket; fails unless Home Assistant reports success. */
    suspend fun send(request: JSONObject) {
        source.callServiceOverWebSocket(request, "Home Assistant did not accept the calendar change")
    }
}

/** HA's CalendarEntityFeature.CREATE_EVENT (1). */
fun CalendarSource2.supportsCreate(): Boolean = (features and 1) != 0

/** HA's CalendarEntityFeature.DELETE_EVENT (2). */
fun CalendarSource2.supportsDelete(): Boolean = (features and 2) != 0

/** HA's CalendarEntityFeature.UPDATE_EVENT (4). */
fun CalendarSource2.supportsUpdate(): Boolean = (features and 4) != 0

/** The calendar entity of a Home Assistant event (= calendarId). */
val CalendarEvent.entityId: String get() = calendarId

/** False for a read-only copy of an event (= writable). */
val CalendarEvent.editable: Boolean get() = writable

/** The event with another title, start and end; every other field kept. */
fun CalendarEvent.copy(
    summary: String = this.summary,
    start: String = this.start,
    end: String = this.end,
): CalendarEvent = CalendarEvent(
    calendarId, calendarName, summary, start, end, allDay, description, location, uid, recurrenceId,
    provider, rrule, recurrenceKnown,
)
