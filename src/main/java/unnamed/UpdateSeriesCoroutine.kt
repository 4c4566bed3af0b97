/*
 * Updates a recurring event's title through the session in one of two ways chosen by the token
 * byte. Both paths set haStatus for the duration of the call and clear it in finally. After
 * success they dismiss the callback; on failure they write the error message, or a fallback text,
 * to statusMessage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class UpdateSeriesCoroutine(
    private val `$session`: CalendarViewModel2,
    private val `$account`: CalendarAccount,
    private val `$event`: CalendarEvent,
    private val `$title`: String,
    private val `$callback`: ModalResultContract,
    private val `$token`: Byte,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        if (`$token`.toInt() == 0) {
            updateTitle()
        } else {
            updateSeries()
        }
    }

    private suspend fun updateSeries() {
        val busy = `$session`.haStatus
        busy.value = true
        try {
            // The result is cast to Boolean, and a non-Boolean result throws into the catch below.
            // The callback is dismissed either way, but the agenda is refreshed only when the
            // result is true.
            val updated = `$session`.updateSeriesTitle(
                `$account`,
                `$event`,
                `$title`,
                datePrefix = null,
            ) as Boolean
            `$callback`.dismiss()
            if (updated) {
                `$session`.refreshAgenda()
            }
        } catch (error: Exception) {
            `$session`.statusMessage.value = error.message ?: "Series was not updated"
        } finally {
            busy.value = false
        }
    }

    private suspend fun updateTitle() {
        val status = `$session`.statusMessage
        val busy = `$session`.haStatus
        busy.value = true
        try {
            // The update runs on the IO dispatcher. Reaching the next line means it returned
            // without throwing, so the success text is always set and the agenda always refreshed.
            withContext(
                Dispatchers.IO,
                SeriesTitleUpdate(`$session`, `$account`, `$event`, `$title`, 1),
            )
            status.value = "Series title updated"
            `$callback`.dismiss()
            `$session`.refreshAgenda()
        } catch (error: Exception) {
            // On failure dismiss is skipped, so the callback is dismissed only after a successful
            // update.
            status.value = error.message ?: "Series was not updated"
        } finally {
            busy.value = false
        }
    }
}
