/*
 * Runs as a suspend function over a coroutine scope to create either one all-day event or a
 * repeating series in the calendar with the given id, choosing the write path by the calendar's
 * provider ordinal. The private primary constructor stores a mode flag and an untyped extra value.
 * The two public constructors fix the pairing: mode 1 always carries a RepeatSpec and mode 0 a
 * LocalDate, which the casts in invoke rely on. While it runs, it holds the view model's busy flag
 * true, writes the outcome text to the message state, and always calls reporter with success, the
 * created flag and the current message.
 */
package unnamed

import java.time.LocalDate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a calendar entry in the background.
 * Mode 0 creates a single all-day event: [extra] is its start date and [date] its end date.
 * Mode 1 creates a series: [extra] is the repeat rule and [date] the first day.
 */
class CalendarEventSaver private constructor(
    private val mode: Int,
    private val viewModel: CalendarViewModel2,
    private val calendarId: String,
    private val date: LocalDate,
    private val summary: String,
    private val startTime: String,
    private val endTime: String,
    private val extra: Any,
    private val onCreated: () -> Unit,
    private val reporter: (Boolean, Boolean, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The parameter order differs from the all-day constructor, which takes a LocalDate second, so
     * the two forms are told apart only by their argument types.
     */
    constructor(
        viewModel: CalendarViewModel2,
        calendarId: String,
        date: LocalDate,
        summary: String,
        repeat: RepeatSpec,
        startTime: String,
        endTime: String,
        onCreated: () -> Unit,
        reporter: (Boolean, Boolean, String?) -> Unit
    ) : this(1, viewModel, calendarId, date, summary, startTime, endTime, repeat, onCreated, reporter)

    /**
     * With a start on day N and date on day N+1, the event covers one day; passing equal dates is
     * rejected in invoke.
     */
    constructor(
        viewModel: CalendarViewModel2,
        date: LocalDate,
        start: LocalDate,
        calendarId: String,
        summary: String,
        startTime: String,
        endTime: String,
        onCreated: () -> Unit,
        reporter: (Boolean, Boolean, String?) -> Unit
    ) : this(0, viewModel, calendarId, date, summary, startTime, endTime, start, onCreated, reporter)

    /** The form's description and location, written with the event (SaveConfirmContent sets them). */
    var description = ""
    var location = ""

    /**
     * busyState is set before any check and cleared in finally, so the flag drops on success, on
     * any caught Exception and on cancellation alike.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val messageState = viewModel.messageState
        val busyState = viewModel.busyState
        busyState.value = true
        try {
            // The end must be strictly later than the start: equal dates fail because isAfter
            // returns false, so every all-day event spans at least one day.
            if (mode == 0 && !date.isAfter(extra as LocalDate)) {
                throw IllegalArgumentException("All-day end must follow the start date")
            }
            // A null result aborts before anything is written, and its exception message becomes
            // the user-visible message in the catch block.
            val first = viewModel.findWritableCalendar(calendarId)
                ?: throw IllegalStateException("Calendar unavailable or read-only. Choose another calendar.")
            // Stays true unless a provider call returns false; the ordinal 1 path assigns nothing,
            // so it keeps true there.
            var created = true
            if (mode == 0) {
                val start = extra as LocalDate
                when (first.provider.ordinal) {
                    0 -> {
                        created = viewModel.createHomeAssistantEvent(
                            first, start, summary,
                            startTime = startTime, endTime = endTime, endDate = date, description = description, location = location
                        )
                    }
                    // Runs the request on the IO dispatcher; its result is not read, and any
                    // exception it throws reaches the catch block.
                    1 -> withContext(
                        Dispatchers.IO,
                        CreateEventRequest(viewModel, first, start, summary, startTime, endTime, date, description, location)
                    )
                    2 -> {
                        created = viewModel.createCalDavEvent(
                            first, start, summary, true,
                            startTime = startTime, endTime = endTime, endDate = date, description = description, location = location
                        )
                    }
                    // Ordinal 3 is rejected before any write, and ordinals outside 0 to 3 raise
                    // UnsupportedCalendarException.
                    3 -> throw IllegalStateException("ICS subscriptions are read-only")
                    else -> throw UnsupportedCalendarException()
                }
            } else {
                val repeat = extra as RepeatSpec
                // Ordinal 0 is rejected before the when, so the series when lists only ordinals 1
                // to 3.
                if (first.provider.ordinal == 0) {
                    throw IllegalStateException("This Home Assistant calendar does not offer series creation in HAM")
                }
                when (first.provider.ordinal) {
                    1 -> withContext(
                        Dispatchers.IO,
                        CreateEventRequest(viewModel, first, date, summary, repeat, startTime, endTime, description, location)
                    )
                    2 -> {
                        created = viewModel.createCalDavEvent(
                            first, date, summary, true,
                            repeat = repeat, startTime = startTime, endTime = endTime, description = description, location = location
                        )
                    }
                    3 -> throw IllegalStateException("ICS subscriptions are read-only")
                    else -> throw UnsupportedCalendarException()
                }
            }
            // Runs only after the provider call returned without throwing, storing this calendar
            // id in the preferences.
            viewModel.saveSettings(viewModel.preferencesState.value.withCalendar(calendarId))
            // Success text is set only for some providers: mode 0 sets it only for ANDROID, and
            // mode 1 for every provider except CALDAV; otherwise messageState keeps its earlier
            // value, which reporter then receives.
            if (mode == 0) {
                if (first.provider == CalendarType.ANDROID) {
                    messageState.value = "Event created"
                }
            } else if (first.provider != CalendarType.CALDAV) {
                messageState.value = "Series created"
            }
            // onCreated runs before reporter, and the reload follows both, only when created is
            // true.
            onCreated()
            reporter(true, created, messageState.value)
            if (created) {
                viewModel.reloadCalendarItems()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception without a message falls back to the mode-specific text, and reporter
            // gets false for both success and created.
            val str = if (mode == 0) "Event was not created" else "Series was not created"
            val message = e.message ?: str
            messageState.value = message
            reporter(false, false, messageState.value)
        } finally {
            busyState.value = false
        }
    }
}
