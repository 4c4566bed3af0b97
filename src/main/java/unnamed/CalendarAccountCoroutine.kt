/*
 * Runs two UI actions whose blocking steps go to Dispatchers.IO through
 * CoroutineUtils.runSuspendable and whose results are reported through MutableState values.
 * verifyCalendarAccount fetches the account's calendars and passes that result to SeriesEditTask.
 * It then reruns CalendarSetupSuspend to refresh viewModel.calendarSources, and finally reports
 * the collection count and fires a sync. markReminderDone runs the reminder action, then loads the
 * remaining reminders into remindersState. Both clear their busy flag in finally.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

suspend fun verifyCalendarAccount(
    viewModel: CalendarViewModel,
    syncTrigger: SyncTrigger,
    accountData: AccountCredentials,
    emailAddress: String,
    appPassword: String,
    calendarName: String,
) {
    val state = viewModel
    val stateValue = state.offlineMode
    val mutableState = state.accountStatus
    val isOffline = stateValue.value

    // The offline check comes before the verifying flag is set, so returning here leaves that flag
    // unchanged and starts no IO work.
    if (isOffline) {
        mutableState.value = "Turn off Offline to connect a calendar"
        return
    }

    val mutableState2 = state.verifyingAccount
    mutableState2.value = true
    // Clearing the status first keeps a message from an earlier attempt from showing while
    // verifying.
    mutableState.value = ""
    try {
        val calendarResult = CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            FetchCalendarsCoroutine(accountData, emailAddress, appPassword, calendarName, null)
        )

        // This step takes calendarResult as input, so it can only start after the fetch returns; a
        // throw from either step goes straight to the catch.
        CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            SeriesEditTask(viewModel, accountData, calendarResult, appPassword, calendarName, null)
        )

        val calendarUrl = viewModel.calendarSources
        val setupResult = CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            CalendarSetupSuspend(viewModel, null)
        )

        calendarUrl.value = setupResult

        val setupInfo = calendarResult.collections
        val setupSize = setupInfo.size

        // For example, three collections gives "Calendar account verified; 3 calendar collections
        // found".
        mutableState.value = "Calendar account verified; $setupSize calendar collections found"
        viewModel.reloadCalendarItems()
        syncTrigger.trigger()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        mutableState.value = "Could not verify this calendar account. Check its address and app password."
    } finally {
        // Runs on success, failure and cancellation alike, so the verifying flag never stays true.
        mutableState2.value = false
    }
}

suspend fun markReminderDone(
    scheduler: ReminderScheduler,
    reminder: Reminder,
    options: UpdateOptions,
    remindersState: MutableState<List<Reminder>>,
    clearErrorState: MutableState<String?>,
    errorState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    try {
        // MarkDoneCoroutine below runs only if this step returns without throwing.
        CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            ActionSuspendLambda(scheduler, reminder, null)
        )

        val remaining = CoroutineUtils.runSuspendable(
            Dispatchers.IO,
            MarkDoneCoroutine(options, null)
        )

        remindersState.value = remaining
        // clearErrorState is reset only on success. This function never sets loadingState to true
        // and only resets it.
        clearErrorState.value = null
    } catch (exception: Exception) {
        errorState.value = "Could not mark this reminder Done."
    } finally {
        loadingState.value = false
    }
}
