/*
 * Deletes a calendar event through one of two paths, picked by mode. Modes 0 and 1 run a removal
 * block on the IO dispatcher. Other modes go through the view model's applyHaChange with a DELETE
 * change. Both paths set offlinePending for the whole run and call the reloader and then
 * refreshAgenda only after the delete succeeds. Any exception becomes statusMessage text, using
 * the exception's own message when it has one.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

// Mode 0 removes a single event, mode 1 the entire series; any other mode deletes through applyHaChange.
class RemoveEventJob(
    private val viewModel: CalendarViewModel2,
    private val event: CalendarSource2,
    private val calendarRef: CalendarEvent,
    private val reloader: NoArgFunction,
    private val mode: Byte = 2,
) {
    suspend fun invoke() {
        if (mode.toInt() == 0 || mode.toInt() == 1) {
            removeCalendarEvent()
        } else {
            removeSingle()
        }
    }

    private suspend fun removeCalendarEvent() {
        val statusMessage = viewModel.statusMessage
        val offlinePending = viewModel.offlinePending
        offlinePending.value = true
        try {
            CoroutineLauncher.runOn(
                Dispatchers.IO,
                RemoveEventBlock(viewModel, event, calendarRef, null, mode),
            )
            // The wording follows the mode, so mode 0 shows "Event removed" and mode 1 shows
            // "Entire series removed".
            statusMessage.value = if (mode.toInt() == 0) "Event removed" else "Entire series removed"
            reloader.invoke()
            viewModel.refreshAgenda()
        } catch (e: Exception) {
            val message = e.message
            statusMessage.value = message
                ?: if (mode.toInt() == 0) "Event was not removed" else "Series was not removed"
        } finally {
            // Clearing the flag in finally keeps it from staying set when the removal block
            // throws.
            offlinePending.value = false
        }
    }

    private suspend fun removeSingle() {
        val offlinePending = viewModel.offlinePending
        offlinePending.value = true
        try {
            // A failed cast of the selection state to CalendarLookup is caught below like the
            // thrown IllegalStateException, and its message is shown as status.
            if ((viewModel.selectionState.value as CalendarLookup).calendarIds.contains(event.id)) {
                throw IllegalStateException("Show this calendar before removing an event")
            }
            viewModel.applyHaChange(event, calendarRef, ChangeType.DELETE)
            reloader.invoke()
            viewModel.refreshAgenda()
        } catch (e: Exception) {
            val message = e.message
            viewModel.statusMessage.value = message ?: "Event was not removed"
        } finally {
            offlinePending.value = false
        }
    }
}
