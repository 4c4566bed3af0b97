/*
 * Three save handlers for an edited event. Each sets viewModel.savingEvent, does the edit, calls
 * refresher, and reloads calendar items. On failure each writes the exception message, or a
 * fallback, into viewModel.eventStatus, and each clears the busy flag in finally. updateSeries
 * runs SeriesEditTask on Dispatchers.IO and always reloads. The other two call view-model methods
 * directly and reload only when those methods return true.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

suspend fun updateSeries(
    viewModel: CalendarViewModel2,
    source: CalendarSource2,
    event: CalendarEvent,
    title: String,
    location: String,
    description: String,
    refresher: NoArgFunction,
) {
    val statusState = viewModel.eventStatus
    val busyState = viewModel.savingEvent
    // The flag is set before try so that the reset in finally always pairs with it.
    busyState.value = true
    try {
        CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            SeriesEditTask(viewModel, source, event, title, location, description, null)
        )

        // updateSeries is the only handler here that writes a success message.
        statusState.value = "Entire series updated"
        refresher.invoke()
        viewModel.reloadCalendarItems()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // The exception's own message is shown when it has one; a null message falls back to this
        // text.
        statusState.value = exception.message ?: "Series was not updated"
    } finally {
        busyState.value = false
    }
}

suspend fun updateSeriesOccurrence(
    viewModel: CalendarViewModel2,
    source: CalendarSource2,
    event: CalendarEvent,
    title: String,
    location: String,
    description: String,
    refresher: NoArgFunction,
) {
    val busyState = viewModel.savingEvent
    busyState.value = true
    try {
        // Called directly on the caller's context rather than through runSuspendable, unlike
        // updateSeries.
        val changed = viewModel.updateEventWithDefaults(
            source,
            event,
            title,
            location,
            description
        )

        refresher.invoke()
        // When nothing changed, the reload is skipped, but refresher has already run.
        if (changed) {
            viewModel.reloadCalendarItems()
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        viewModel.eventStatus.value = exception.message ?: "Series was not updated"
    } finally {
        busyState.value = false
    }
}

suspend fun updateEvent(
    viewModel: CalendarViewModel2,
    source: CalendarSource2,
    event: CalendarEvent,
    title: String,
    location: String,
    description: String,
    refresher: NoArgFunction,
) {
    val busyState = viewModel.savingEvent
    busyState.value = true
    try {
        val sourceList = viewModel.calendarVisibility
        // Holds the set of hidden calendar ids; an event whose calendar id is in this set is
        // rejected.
        val visibleCalendarIds = sourceList.value.hidden

        if (visibleCalendarIds.contains(source.id)) {
            // Thrown inside try, so this message reaches eventStatus and savingEvent is still
            // cleared.
            throw IllegalStateException("Show this calendar before editing an event")
        }

        val changed = viewModel.createEventWithDefaults(
            source,
            event,
            ChangeType.UPDATE,
            title,
            location,
            description
        )

        refresher.invoke()
        if (changed) {
            viewModel.reloadCalendarItems()
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        val message = exception.message
        // Same pattern as the other handlers, but with its own fallback text.
        viewModel.eventStatus.value = message ?: "Event was not updated"
    } finally {
        busyState.value = false
    }
}
