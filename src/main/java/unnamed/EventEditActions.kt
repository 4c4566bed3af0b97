/*
 * The view model's event-edit actions as EventUpdateCoroutine.kt and EventDateUpdate.kt call them:
 * the states they set (saving flag, status text, date-updating flag, calendar visibility) and one
 * edit of an existing event (new title, location, description, calendar and start date). An edit of
 * an Android calendar event is written to the calendar provider at once, guarded by the event's
 * current values; an edit of a Home Assistant event is queued as an UPDATE change and the queue is
 * pushed; an edit of a CalDAV event is its cached copy changed, queued with that copy's ETag and
 * pushed. Other names: updateEventWithDefaults / createEventWithDefaults (the same edits with the
 * unchanged fields left to their defaults), actionsClient (EventActionsClient).
 */
package unnamed

import android.content.ContentValues
import android.provider.CalendarContract
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** True while an edited event is being saved. */
val CalendarViewModel2.savingEvent: SnapshotMutableState<Boolean> get() = isSaving
/** The status line the event-edit actions write. */
val CalendarViewModel2.eventStatus: SnapshotMutableState<String> get() = statusMessage
val CalendarViewModel2.updateMessage: SnapshotMutableState<String> get() = statusMessage
/** True while an event is being moved to another date. */
val CalendarViewModel2.isDateUpdating: SnapshotMutableState<Boolean> get() = updatingState
/** The calendar display preferences; their hidden set lists the hidden calendar ids. */
val CalendarViewModel2.calendarVisibility: SnapshotMutableState<CalendarPreferences> get() = settings
/** The client that writes event edits to the event's calendar. */
val CalendarViewModel2.actionsClient: EventActionsClient get() = EventActionsClient(this)

/** Writes one edit of an existing event to its calendar; see the file header. */
class EventActionsClient(private val viewModel: CalendarViewModel2) {
    fun updateEvent(
        target: CalendarSource2,
        event: CalendarEvent,
        targetCalendarId: String = event.calendarId,
        title: String = event.title ?: event.summary,
        location: String = event.location ?: "",
        description: String = event.description ?: "",
        startDate: String? = null,
        type: ChangeType = ChangeType.UPDATE,
    ) {
        check(type == ChangeType.UPDATE) { "Only event updates are saved here" }
        val cleanTitle = title.trim()
        require(cleanTitle.isNotEmpty() && cleanTitle.length <= 200) { "Enter a valid event title" }
        val days = if (startDate == null) 0L else ChronoUnit.DAYS.between(event.date(), LocalDate.parse(startDate))
        when (target.type) {
            CalendarType.ANDROID -> updateAndroidEvent(target, event, targetCalendarId, cleanTitle, location, description, days)
            CalendarType.HOME_ASSISTANT -> {
                require(targetCalendarId == event.calendarId) { "Home Assistant events can't move to another calendar" }
                val details = EventRequestData(cleanTitle, shift(event.start, days), shift(event.end, days), description, location)
                viewModel.applyHaChange(target, event, ChangeType.UPDATE, details)
            }
            CalendarType.CALDAV -> {
                if (targetCalendarId != event.calendarId || days != 0L) {
                    throw IllegalStateException("Edit this event in its calendar app")
                }
                updateCalDavEvent(target, event, cleanTitle, location, description)
            }
            CalendarType.ICS -> throw IllegalStateException("ICS subscriptions are read-only")
            else -> throw IllegalStateException("Edit this event in its calendar app")
        }
    }

    /**
     * Edits the cached copy of a CalDAV item (title, description, location) and queues it as an UPDATE
     * that carries the copy's ETag, so a server copy changed since the last read is not overwritten.
     */
    private fun updateCalDavEvent(target: CalendarSource2, event: CalendarEvent, title: String, location: String, description: String) {
        val account = viewModel.calDavAccountOf(target)
        val accountId = account.id
        val cached = viewModel.cache.findResource(accountId, target.id, event.uid)
            ?: throw IllegalStateException("Calendar item changed; refresh before editing")
        val edited = CalendarItems.withDescriptionAndLocation(description, location, CalendarItems.withTitle(cached.data, title, false))
        val change = PendingDavMutation(UUID.randomUUID(), accountId, target.id, ChangeType.UPDATE, cached.url, cached.etag, edited,
            MutationState.QUEUED, event.uid, cached.data)
        if (!viewModel.pushCalDavChange(account, change)) {
            viewModel.statusMessage.value = CALDAV_PENDING
        }
    }

    /** Updates the provider row only while it still holds the event's current values. */
    private fun updateAndroidEvent(
        target: CalendarSource2, event: CalendarEvent, targetCalendarId: String, title: String,
        location: String, description: String, days: Long,
    ) {
        val store = viewModel.accountStore
        check(store.canWrite()) { "Allow Android calendar write access first" }
        val selection = AndroidCalendarStore.eventSelection(target, event)
            ?: throw IllegalStateException("Event time is unavailable")
        val args = selection.second as Array<String>
        val values = ContentValues()
        values.put("title", title)
        values.put("eventLocation", location)
        values.put("description", description)
        if (targetCalendarId != target.id) {
            values.put("calendar_id", AndroidCalendarStore.parseCalendarId(targetCalendarId))
        }
        if (days != 0L) {
            values.put("dtstart", args[3].toLong() + days * 86_400_000L)
            values.put("dtend", args[4].toLong() + days * 86_400_000L)
        }
        val rows = store.context.contentResolver.update(
            CalendarContract.Events.CONTENT_URI, values, selection.first as String, args)
        check(rows == 1) { "Event changed during editing. Refresh before saving." }
    }

    /** Moves a date ("2024-05-01") or date-time text by whole days, keeping its form. */
    private fun shift(text: String, days: Long): String = when {
        days == 0L -> text
        text.length == 10 -> LocalDate.parse(text).plusDays(days).toString()
        else -> try {
            OffsetDateTime.parse(text).plusDays(days).toString()
        } catch (error: Exception) {
            LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).plusDays(days).toOffsetDateTime().toString()
        }
    }
}

/** Saves an edit of the event on the IO dispatcher; true once it is written or queued. */
suspend fun CalendarViewModel2.updateEvent(
    target: CalendarSource2,
    event: CalendarEvent,
    targetCalendarId: String = event.calendarId,
    startDate: LocalDate? = null,
    title: String = event.title ?: event.summary,
    location: String = event.location ?: "",
    description: String = event.description ?: "",
): Boolean = saveChange(target, event, ChangeType.UPDATE, targetCalendarId, startDate, title, location, description)

/** Saves a change of the given type to the event on the IO dispatcher; true once it is saved. */
suspend fun CalendarViewModel2.saveChange(
    target: CalendarSource2,
    event: CalendarEvent,
    type: ChangeType,
    targetCalendarId: String = event.calendarId,
    startDate: LocalDate? = null,
    title: String = event.title ?: event.summary,
    location: String = event.location ?: "",
    description: String = event.description ?: "",
): Boolean {
    val client = actionsClient
    withContext(Dispatchers.IO) {
        client.updateEvent(target, event, targetCalendarId, title, location, description, startDate?.toString(), type)
    }
    return true
}

suspend fun CalendarViewModel2.updateEventWithDefaults(
    source: CalendarSource2, event: CalendarEvent, title: String, location: String, description: String,
): Boolean = updateEvent(source, event, title = title, location = location, description = description)

suspend fun CalendarViewModel2.createEventWithDefaults(
    source: CalendarSource2, event: CalendarEvent, type: ChangeType, title: String, location: String, description: String,
): Boolean = saveChange(source, event, type, title = title, location = location, description = description)
