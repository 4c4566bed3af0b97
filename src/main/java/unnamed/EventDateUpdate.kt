/*
 * Offers three ways to move a calendar event to a new start date: directly through the actions
 * client, through updateEvent, or by saving an UPDATE change. Each one sets the date-updating flag
 * for the whole attempt and clears it in finally. Exceptions are reported through the update
 * message, with a fixed text used when the exception has no message. On success the caller's
 * callback runs before any reload of calendar items.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarViewModel2.updateEventDateThroughActions(
    target: CalendarSource2,
    event: CalendarEvent,
    targetCalendarId: String,
    startDate: LocalDate,
    onUpdated: () -> Unit,
) {
    isDateUpdating.value = true
    try {
        // The client call runs on the IO dispatcher. The success message, callback and reload run
        // only if it returns without throwing.
        withContext(Dispatchers.IO) {
            // LocalDate.toString gives the ISO yyyy-MM-dd form that the client receives.
            actionsClient.updateEvent(
                target,
                event,
                targetCalendarId,
                startDate = startDate.toString(),
            )
        }
        updateMessage.value = "Event date updated"
        onUpdated()
        reloadCalendarItems()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        updateMessage.value = exception.message ?: "Event date was not updated"
    } finally {
        isDateUpdating.value = false
    }
}

suspend fun CalendarViewModel2.updateEventDate(
    target: CalendarSource2,
    event: CalendarEvent,
    targetCalendarId: String,
    startDate: LocalDate,
    onUpdated: () -> Unit,
) {
    isDateUpdating.value = true
    try {
        val updated = updateEvent(
            target = target,
            event = event,
            targetCalendarId = targetCalendarId,
            startDate = startDate,
        )
        // The callback runs even when updateEvent returns false; only the reload depends on that
        // result.
        onUpdated()
        if (updated) reloadCalendarItems()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // No success message is set on this path, so only failures change the update message.
        updateMessage.value = exception.message ?: "Event date was not updated"
    } finally {
        isDateUpdating.value = false
    }
}

suspend fun CalendarViewModel2.updateEventDateThroughChange(
    target: CalendarSource2,
    event: CalendarEvent,
    targetCalendarId: String,
    startDate: LocalDate,
    onUpdated: () -> Unit,
) {
    isDateUpdating.value = true
    try {
        // Goes through a saved UPDATE change instead of editing the event directly, and reloads
        // only when the save reports true.
        val updated = saveChange(
            target = target,
            event = event,
            type = ChangeType.UPDATE,
            targetCalendarId = targetCalendarId,
            startDate = startDate,
        )
        onUpdated()
        if (updated) reloadCalendarItems()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        updateMessage.value = exception.message ?: "Event date was not updated"
    } finally {
        isDateUpdating.value = false
    }
}
