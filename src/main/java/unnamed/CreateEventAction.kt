/*
 * Creates one calendar event on the calendar named by calendarName, choosing the write path from
 * that calendar's type. While it runs, the view model's offlinePending flag is held true and
 * statusMessage carries the outcome text. On completion it saves the calendar selection, calls
 * resultListener, and passes statusReporter the outcome flags and the message. If the creation
 * succeeded, it also refreshes the agenda.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateEventAction(
    private val viewModel: CalendarViewModel2,
    private val calendarName: String,
    private val date: LocalDate,
    private val title: String,
    private val location: String,
    private val description: String,
    private val attendees: String,
    private val color: String,
    private val resultListener: Producer,
    private val statusReporter: ComposeFunction3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statusState = viewModel.statusMessage
        val busyState = viewModel.offlinePending
        var success = true
        // This flag is cleared in finally, so it drops back to false on success, on a false result
        // and on any exception.
        busyState.value = true
        try {
            // A failed lookup here and the ICS branch both throw into the catch below. There the
            // exception message becomes the status text.
            val calendar = viewModel.findWritableCalendar(calendarName)
                ?: throw IllegalStateException("Calendar unavailable or read-only. Choose another calendar.")
            when (calendar.type) {
                CalendarType.GOOGLE -> success = viewModel.createEventOn(
                    calendar,
                    date,
                    title,
                    location,
                    description,
                    attendees,
                    color
                )
                CalendarType.CALDAV -> success = viewModel.createCalDavEvent(
                    calendar,
                    date,
                    title,
                    false,
                    location,
                    description,
                    attendees = attendees,
                    color = color
                )
                // The insert's result is not used here; success stays true.
                CalendarType.ANDROID -> withContext(
                    Dispatchers.IO,
                    CalendarEventCreator(
                        viewModel,
                        calendar,
                        date,
                        location,
                        description,
                        title,
                        attendees,
                        color,
                        null
                    )
                )
                CalendarType.ICS_FILE -> throw IllegalStateException("ICS subscriptions are read-only")
            }
            viewModel.saveCalendarSelection(viewModel.calendarPrefs.value.lookup(calendarName))
            // Only the Android path writes its own status text. For the other types the reporter
            // gets whatever statusMessage already holds.
            if (calendar.type == CalendarType.ANDROID) statusState.value = "Event created"
            resultListener.produce()
            // The first argument is true only when no exception occurred. The second is false only
            // when the Google or CalDAV call returned false.
            statusReporter.invoke(true, success, statusState.value)
            if (success) viewModel.refreshAgenda()
        } catch (e: Exception) {
            statusState.value = e.message ?: "Event was not created"
            statusReporter.invoke(false, false, statusState.value)
        } finally {
            busyState.value = false
        }
    }
}
