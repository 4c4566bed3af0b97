/*
 * Loads one account's events between two dates while holding the loader's lock, and returns a
 * ReminderTime pairing that account with either the loaded events or any failure other than
 * cancellation.
 */
package unnamed

import java.time.LocalDate
import java.util.concurrent.CancellationException

class DateRangeLoadTask(
    private val loader: DateRangeLoader,
    private val source: CalendarAccount,
    private val repository: HomeAssistantClient,
    private val fromDate: LocalDate,
    private val toDate: LocalDate
) {
    suspend fun load(): ReminderTime {
        // The lock is taken before the try, so the finally block unlocks only a lock that was
        // actually acquired.
        loader.lock()
        return try {
            // Cancellation propagates; any other failure is handed back as a result.
            val result = try {
                Result.success(repository.loadEvents(source, fromDate, toDate))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            ReminderTime(source, result)
        }
        finally { loader.unlock() }
    }
}
