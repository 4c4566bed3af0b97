/*
 * Creates one all-day calendar entry, or a recurring series when a recurrence rule is given, in
 * the calendar the caller picked. execute chooses the path, and each path looks up a writable
 * calendar and routes the write by calendar type through the view model. On success it saves the
 * calendar choice, calls onComplete and then onResult, and refreshes the agenda when the write
 * reports true. The view model's pending flag and status message are shared state: the flag is
 * raised for the whole attempt, and the message carries the result or the error text back to the
 * caller.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * Every input is fixed at construction, so each instance describes one create request.
 */
class CreateEventCoroutine(
    private val viewModel: CalendarViewModel,
    private val calendarId: String,
    private val startDate: LocalDate,
    private val title: String,
    private val description: String,
    private val location: String,
    private val onComplete: () -> Unit,
    private val onResult: (Boolean, Boolean, String?) -> Unit,
    /** All-day end date; must be after the start date. */
    private val endDate: LocalDate? = null,
    /** If non-null, creates a recurring series instead of a single event. */
    private val recurrence: ReminderRule? = null,
) {
    /**
     * These hold the view model's own state holders, so writes here are seen by anything observing
     * the view model.
     */
    private val statusMessage = viewModel.statusMessage
    private val offlinePending = viewModel.offlinePending

    private suspend fun createEvent() {
        // The flag is raised before any check that can throw, and the finally block clears it on
        // every exit path.
        offlinePending.value = true
        try {
            // A single event needs an end date strictly after the start, so day 5 to day 5 fails.
            // The resulting IllegalArgumentException is caught below, and its message becomes the
            // status text.
            require(endDate != null && endDate.isAfter(startDate)) {
                "All-day end must follow the start date"
            }
            val calendar = viewModel.findWritableCalendar(calendarId)
                ?: throw IllegalStateException(
                    "Calendar unavailable or read-only. Choose another calendar.",
                )
            // remote is the boolean returned by the chosen write and decides whether the agenda is
            // refreshed.
            val remote = when (calendar.type) {
                CalendarType.HOME_ASSISTANT -> viewModel.createHaEvent(
                    calendar = calendar,
                    startDate = startDate,
                    title = title,
                    description = description,
                    location = location,
                    endDate = endDate,
                )
                CalendarType.ANDROID -> {
                    // Device calendar writes run off the main thread; the result is always treated as saved.
                    withContext(Dispatchers.IO) {
                        viewModel.insertDeviceEvent(calendar, startDate, title, description, location, endDate)
                    }
                    true
                }
                CalendarType.CALDAV -> viewModel.createCalDavEvent(
                    calendar = calendar,
                    startDate = startDate,
                    endDate = endDate,
                    isAllDay = true,
                    title = title,
                    description = description,
                    location = location,
                )
                // This throw is caught below like any other failure, so the caller receives its
                // message through onResult.
                CalendarType.ICS -> throw IllegalStateException("ICS subscriptions are read-only")
            }
            // The calendar is remembered only after the write returned without throwing.
            viewModel.saveCalendarSelection(
                viewModel.selectionState.value.withSelectedCalendar(calendarId),
            )
            // Only device writes set their own success text. Other types report whatever status
            // message the view model already holds.
            if (calendar.type == CalendarType.ANDROID) statusMessage.value = "Event created"
            onComplete()
            // The arguments are success, the remote flag and the current status text. onComplete
            // always runs before this call.
            onResult(true, remote, statusMessage.value)
            if (remote) viewModel.refreshAgenda()
        } catch (t: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a failed
            // result.
            if (t is CancellationException) throw t
            statusMessage.value = t.message ?: "Event was not created"
            onResult(false, false, statusMessage.value)
        } finally {
            offlinePending.value = false
        }
    }

    /**
     * No end-date check is made here, and endDate is not passed to either series write.
     */
    private suspend fun createSeries() {
        offlinePending.value = true
        try {
            val calendar = viewModel.findWritableCalendar(calendarId)
                ?: throw IllegalStateException(
                    "Calendar unavailable or read-only. Choose another calendar.",
                )
            val remote = when (calendar.type) {
                CalendarType.ANDROID -> {
                    // Device calendar writes run off the main thread; the result is always treated as saved.
                    withContext(Dispatchers.IO) {
                        viewModel.insertDeviceSeries(calendar, startDate, title, recurrence, description, location)
                    }
                    true
                }
                CalendarType.CALDAV -> viewModel.createCalDavEvent(
                    calendar = calendar,
                    startDate = startDate,
                    isAllDay = true,
                    title = title,
                    description = description,
                    location = location,
                    recurrence = recurrence,
                )
                CalendarType.HOME_ASSISTANT -> throw IllegalStateException("This Home Assistant calendar does not offer series creation in HAM")
                CalendarType.ICS -> throw IllegalStateException("ICS subscriptions are read-only")
            }
            viewModel.saveCalendarSelection(
                viewModel.selectionState.value.withSelectedCalendar(calendarId),
            )
            // Home Assistant and ICS calendars throw earlier, so only device series reach this
            // status text.
            if (calendar.type != CalendarType.CALDAV) statusMessage.value = "Series created"
            onComplete()
            onResult(true, remote, statusMessage.value)
            if (remote) viewModel.refreshAgenda()
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            statusMessage.value = t.message ?: "Series was not created"
            onResult(false, false, statusMessage.value)
        } finally {
            offlinePending.value = false
        }
    }

    /**
     * A non-null recurrence always takes the series path, whatever endDate holds.
     */
    suspend fun execute() {
        if (recurrence != null) createSeries() else createEvent()
    }
}
