/*
 * The event writes the Kotlin event jobs (CalendarEventSaver, RemoveEventJob) call on the view model,
 * and the names they use for existing things:
 * - createHomeAssistantEvent: one event through Home Assistant's calendar.create_event (all-day from
 *   start to the exclusive endDate, or timed on the start day from startTime to endTime, "HH:mm");
 * - createCalDavEvent: a CREATE change in the CalDAV queue (PendingChangeStore), pushed by CalendarSync
 *   at once and by DavSyncWorker later;
 * - CreateEventRequest: the Android calendar write: one all-day or timed event
 *   (AndroidCalendarStore), or a series (one recurring row: RRULE from the RepeatSpec, DURATION);
 * - applyHaChange: queues a Home Assistant change of an event, with its new details for an update
 *   (CalendarViewModel2.queueHaChange, the one queueing of createHaEvent and pushEventChange too),
 *   schedules the background write-back run (MiscUtils.scheduleSync) and reads the queues again;
 * - UnsupportedCalendarException is kotlin's NoWhenBranchMatchedException (a provider ordinal that no
 *   branch names); CalendarLookup is CalendarPreferences (calendarIds: its hidden calendar ids).
 */
package unnamed

import android.content.ContentValues
import android.provider.CalendarContract
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

typealias UnsupportedCalendarException = NoWhenBranchMatchedException

typealias CalendarLookup = CalendarPreferences

/** The calendars whose events may not be changed or removed while they are hidden. */
val CalendarPreferences.calendarIds: Set<*>
    get() = hidden

private fun timesOf(startTime: String, endTime: String): Pair<LocalTime, LocalTime> {
    val start = LocalTime.parse(startTime.trim())
    val end = LocalTime.parse(endTime.trim())
    require(end.isAfter(start)) { "Enter a valid start and end time, or choose all-day" }
    return start to end
}

suspend fun CalendarViewModel2.createHomeAssistantEvent(
    calendar: CalendarSource2,
    start: LocalDate,
    summary: String,
    startTime: String = "",
    endTime: String = "",
    endDate: LocalDate = start.plusDays(1),
    description: String = "",
    location: String = "",
): Boolean {
    val title = summary.trim()
    require(title.isNotEmpty()) { "Enter an event title" }
    val body = JSONObject().put("entity_id", calendar.id).put("summary", title).put("description", description).put("location", location)
    if (startTime.isBlank()) {
        require(endDate.isAfter(start)) { "All-day end must follow the start date" }
        body.put("start_date", start.toString()).put("end_date", endDate.toString())
    } else {
        val (from, until) = timesOf(startTime, endTime)
        body.put("start_date_time", LocalDateTime.of(start, from).toString())
            .put("end_date_time", LocalDateTime.of(start, until).toString())
    }
    HomeAssistantClient(appContext).getJson("/api/services/calendar/create_event", body)
    messageState.value = "Event created"
    return true
}

/**
 * Queues a CalDAV create as CreateEventCoroutine (variant 0) does: the event as one
 * calendar item (CalendarItems.buildCalendar), a CREATE change in the CalDAV queue, then one
 * run of the account's queue now (CalendarSync) and the background run (DavSyncWorker) for the rest.
 * Answers true once the server holds it; a change left queued says so.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun CalendarViewModel2.createCalDavEvent(
    calendar: CalendarSource2,
    date: LocalDate,
    summary: String,
    checkDuplicates: Boolean,
    repeat: RepeatSpec? = null,
    startTime: String = "",
    endTime: String = "",
    endDate: LocalDate? = null,
    description: String = "",
    location: String = "",
): Boolean {
    val title = summary.trim()
    require(title.isNotEmpty()) { "Enter an event title" }
    val times = if (startTime.isBlank()) {
        val end = endDate ?: date.plusDays(1)
        require(end.isAfter(date)) { "All-day end must follow the start date" }
        listOf("DTSTART;VALUE=DATE:" + date.format(CalendarItems.dateFormat), "DTEND;VALUE=DATE:" + end.format(CalendarItems.dateFormat))
    } else {
        val (from, until) = timesOf(startTime, endTime)
        val zone = ZoneId.systemDefault()
        listOf("DTSTART:" + CalendarItems.utcDateTimeFormat.format(LocalDateTime.of(date, from).atZone(zone)),
            "DTEND:" + CalendarItems.utcDateTimeFormat.format(LocalDateTime.of(date, until).atZone(zone)))
    }
    val account = calDavAccountOf(calendar)
    val accountId = account.id
    val id = UUID.randomUUID()
    val ics = CalendarItems.buildCalendar(id, Instant.now(), title, TextPair(description, location), repeat, emptyList(), times)
    val confirmed = withContext(Dispatchers.IO) {
        pushCalDavChange(account, PendingDavMutation(id, accountId, calendar.id, ChangeType.CREATE, null, null, ics, null, null, 896))
    }
    messageState.value = if (confirmed) "Event created" else CALDAV_PENDING
    return confirmed
}

const val CALDAV_PENDING = "Saved on this device; provider confirmation or review is pending."

/** The saved login of a CalDAV calendar's account (its id is "dav:ACCOUNT:…", CalDavDiscovery.createSyncAccount). */
fun CalendarViewModel2.calDavAccountOf(calendar: CalendarSource2): CalDavCredentials =
    calendar.id.split(":").getOrNull(1)?.let { credentialStore.findAccount(it) } ?: throw IllegalStateException("Calendar account was removed")

/**
 * Queues a CalDAV change and, unless offline, runs the account's queue for it at once (CalendarSync)
 * and schedules the background run (DavSyncWorker) for what is left. True once the server took it.
 */
fun CalendarViewModel2.pushCalDavChange(account: CalDavCredentials, change: PendingDavMutation): Boolean {
    pendingChanges.queueCalendarChange(change)
    if (!offlineMode.value) {
        try {
            CalendarSync.sync(account, pendingChanges, 1, LookupCheck(this, account.id, account, 0), null, 36)
        } catch (_: Exception) {
            // The change stays queued for the background run.
        }
        ArrayUtil.scheduleSync(context, true, false)
    }
    loadPendingChanges()
    return pendingChanges.readCalendarQueue().none { it.id == change.id }
}

fun CalendarViewModel2.applyHaChange(calendar: CalendarSource2, event: CalendarEvent, change: ChangeType, target: EventRequestData? = null) {
    CalendarViewModel2.queueHaChange(this, calendar, event, change, target)
    // The background write-back run (data.HaSyncWorker) pushes it; nothing is scheduled offline.
    MiscUtils.scheduleSync(context, true, false)
    loadPendingChanges()
}

/** The Android calendar write of CalendarEventSaver (run on the IO dispatcher). */
class CreateEventRequest private constructor(
    private val viewModel: CalendarViewModel2,
    private val calendar: CalendarSource2,
    private val date: LocalDate,
    private val summary: String,
    private val repeat: RepeatSpec?,
    private val startTime: String,
    private val endTime: String,
    private val endDate: LocalDate?,
    private val description: String,
    private val location: String,
) : suspend (CoroutineScope) -> Unit {

    /** One event from start to endDate (exclusive) when all-day, or on start from startTime to endTime. */
    constructor(
        viewModel: CalendarViewModel2, calendar: CalendarSource2, start: LocalDate, summary: String,
        startTime: String, endTime: String, endDate: LocalDate, description: String, location: String,
    ) : this(viewModel, calendar, start, summary, null, startTime, endTime, endDate, description, location)

    /** A series starting on date. */
    constructor(
        viewModel: CalendarViewModel2, calendar: CalendarSource2, date: LocalDate, summary: String,
        repeat: RepeatSpec, startTime: String, endTime: String, description: String, location: String,
    ) : this(viewModel, calendar, date, summary, repeat, startTime, endTime, null, description, location)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.accountStore
        val rule = repeat
        when {
            rule != null -> createSeries(store, rule)
            startTime.isBlank() -> store.createAllDayEvent(calendar, date, summary, description, location, endDate ?: date.plusDays(1))
            else -> store.createTimedEvent(calendar, date, startTime, endTime, summary, description, location)
        }
    }

    private fun createSeries(store: AndroidCalendarStore, rule: RepeatSpec) {
        val title = summary.trim()
        require(title.isNotEmpty() && title.length <= 200) { "Enter a valid event title" }
        val values = ContentValues()
        values.put("calendar_id", store.writableCalendarId(calendar))
        values.put("title", title)
        if (startTime.isBlank()) {
            values.put("dtstart", date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
            values.put("duration", "P1D")
            values.put("eventTimezone", "UTC")
            values.put("allDay", 1)
        } else {
            val (from, until) = timesOf(startTime, endTime)
            val zone = ZoneId.systemDefault()
            values.put("dtstart", date.atTime(from).atZone(zone).toInstant().toEpochMilli())
            values.put("duration", "PT" + Duration.between(from, until).seconds + "S")
            values.put("eventTimezone", zone.id)
            values.put("allDay", 0)
        }
        values.put("description", description)
        values.put("eventLocation", location)
        values.put("rrule", rule.toRuleString())
        store.context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            ?: throw IllegalStateException("Android calendar did not create the series")
    }
}

/** UpdateEventTask's callback after a save: the caller's no-argument function. */
typealias CompletionCallback = NoArgFunction

fun NoArgFunction.onComplete() {
    invoke()
}
