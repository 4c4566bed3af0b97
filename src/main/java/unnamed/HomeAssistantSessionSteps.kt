// Kotlin helpers of HomeAssistantClient: named-argument factories for the Java CalendarEvent and
// CalendarSource2 (imported there as CalendarEvent / CalendarAccount), HA event date parsing and sorting.
package unnamed

import org.json.JSONObject

/** A Home Assistant calendar event (13-argument CalendarEvent, provider HOME_ASSISTANT). */
fun haCalendarEvent(
    calendarId: String,
    calendarName: String,
    title: String,
    start: String,
    end: String,
    allDay: Boolean,
    description: String,
    location: String,
    uid: String?,
    recurrenceId: String?,
    rrule: String?,
    supportsRecurrence: Boolean
): CalendarEvent = CalendarEvent(
    calendarId, calendarName, title, start, end, allDay, description, location, uid, recurrenceId,
    CalendarType.HOME_ASSISTANT, rrule, supportsRecurrence
)

/** A Home Assistant calendar entity as a CalendarSource2 (provider HOME_ASSISTANT, no fingerprint). */
fun haCalendarAccount(
    id: String,
    name: String,
    supportedFeatures: Int,
    accountName: String,
    accentHex: String?
): CalendarSource2 = CalendarSource2(id, name, supportedFeatures, accountName, accentHex, CalendarType.HOME_ASSISTANT, null as String?)

/** HA's CalendarEntityFeature.CREATE_EVENT bit (1). */
val CalendarSource2.canCreateEvents: Boolean get() = (features and 1) != 0

/** The event's start or end field as (text, all-day), see EqualityPolicy.parseEventDate. */
fun JSONObject.haParseEventDate(field: String): Pair<String, Boolean> {
    val parsed = EqualityPolicy.parseEventDate(this, field)
    return Pair(parsed.first.toString(), parsed.second as Boolean)
}

/** Events in start order (all-day first on the same start text), then by title. */
fun haSortEvents(events: List<CalendarEvent>): List<CalendarEvent> =
    events.sortedWith(compareBy<CalendarEvent>({ it.start }, { !it.allDay }, { it.title }))

/** One open task of a Home Assistant To-do list. */
data class HomeAssistantTodoItem(
    val listName: String,
    val summary: String,
    val dueDate: String?,
    val uid: String?
)
