/*
 * Completes sign-in on the view model: it refuses while offline mode is on, and otherwise signs in
 * through the subscription off the main thread. It then wipes local data, stores the account, and
 * reloads calendars, subscriptions, saved status and selection for the new account label.
 * offlinePending marks the work in progress and is reset in finally on every exit after it is set.
 * Success records the connection time in prefs, shows "Connected", runs the callback, then
 * refreshes the agenda; errors other than cancellation become the status message.
 */
package unnamed

import androidx.core.content.edit
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConnectionCoroutine(
    private val viewModel: CalendarViewModel2,
    private val subscription: Subscription,
    private val token: String,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.run {
            if (offlineMode.value) {
                statusMessage.value = "Turn off Offline to complete sign-in"
                return
            }
            offlinePending.value = true
            try {
                val signedIn = withContext(Dispatchers.IO) { subscription.signIn(token) }
                // Local data is cleared only after signIn returns, so a failed sign-in keeps the
                // previous account's data.
                clearLocalData()
                CalendarEventSync.execute { viewModel.storeAccount(signedIn) }
                accountLabel.value = signedIn.label
                loadCalendars()
                loadSubscriptions()
                accountStatus.value = calendarPrefs.loadStatus(signedIn.label)
                // Reads the status loaded on the previous line, so these two steps must stay in
                // this order.
                primaryCalendarId.value = accountStatus.value.primaryCalendarId
                val selection = calendarPrefs.loadSelection(signedIn.label)
                visibleCalendarIds.value = selection.visibleCalendarIds
                visibleIcsIds.value = selection.visibleIcsIds
                haStatus.value = selection.haStatus
                lastRefreshTime.value = selection.lastRefreshTime
                accountDisplayName.value = signedIn.displayName
                isSignedIn.value = true
                lastConnectionInstant.value = Instant.now()
                connectionPrefs.edit {
                    putLong(
                        "last_connection",
                        lastConnectionInstant.value!!.toEpochMilli(),
                    )
                }
                statusMessage.value = "Connected"
                callback()
                refreshAgenda()
            } catch (error: Exception) {
                // Cancellation is rethrown so it is not shown as a connection failure.
                if (error is CancellationException) throw error
                statusMessage.value = error.message ?: "Connection failed"
            } finally {
                offlinePending.value = false
            }
        }
    }
}
