/*
 * Runs one of three coroutine jobs, picked by a kind byte that is fixed by whichever public
 * constructor built the object. The private constructor stores every argument in shared untyped
 * slots, and invoke casts each slot back to the type its kind expects. Kind 0 prepares backup
 * bytes on the IO dispatcher and then opens the launcher with a dated file name. Kind 1 reads an
 * event's reminders on IO into a state. Any other kind collects sync updates and hands each one to
 * applyReminderUpdate, where collectLatest cancels an unfinished apply as soon as a newer update
 * arrives.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class ReminderBackupJob private constructor(
    private val kind: Byte,
    private val busyState: MutableState<*>?,
    private val source: Any?,
    private val store: Any?,
    private val payload: Any?,
    private val target: Any?,
    private val contentState: MutableState<*>,
    private val errorState: MutableState<*>
) {

    constructor(
        busyState: MutableState<Boolean>,
        source: LocalTaskStore,
        store: EventTemplateStore,
        chars: CharArray,
        launcher: ActivityResultLauncher<String>,
        contentState: MutableState<ByteArray?>,
        errorState: MutableState<String?>
    ) : this(0, busyState, source, store, chars, launcher, contentState, errorState)

    /**
     * Slots are shuffled here: loadingState goes into target and remindersState into contentState,
     * which is where kind 1 reads them back.
     */
    constructor(
        reminderSource: ReminderSource,
        event: ReminderEvent,
        options: ReminderOptions,
        remindersState: MutableState<List<Any>>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>
    ) : this(1, null, reminderSource, event, options, loadingState, remindersState, errorState)

    /**
     * Positions are reordered so that applyReminderUpdate later receives firstState, secondState,
     * thirdState and fourthState in that order.
     */
    constructor(
        syncSource: ReminderSyncSource,
        scheduler: ReminderScheduler,
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) : this(2, firstState, syncSource, scheduler, context, fourthState, secondState, thirdState)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val busy = busyState as MutableState<Boolean>
                busy.value = true
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        (source as LocalTaskStore).exportBackup(store as EventTemplateStore, payload as CharArray)
                    }
                }
                // The bytes are stored before the launcher opens; the file name is ham-local-,
                // then the date as eight digits (year, month, day, no separators), then .hambak.
                result.onSuccess {
                    (contentState as MutableState<ByteArray?>).value = it
                    (target as ActivityResultLauncher<String>).launch(
                        "ham-local-" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + ".hambak"
                    )
                }
                result.onFailure {
                    (errorState as MutableState<String?>).value = "Local content could not be prepared for backup"
                }
                // Reached after either callback, because runCatching turns an export failure into
                // a result instead of an exception.
                busy.value = false
            }
            1 -> {
                try {
                    val reminders = withContext(Dispatchers.IO) {
                        (source as ReminderSource).readReminders(store as ReminderEvent, payload as ReminderOptions)
                    }
                    (contentState as MutableState<List<Any>>).value = reminders
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it ends the job instead of showing the read
                    // error; the finally block still clears loading.
                    throw e
                } catch (e: Exception) {
                    (errorState as MutableState<String?>).value =
                        "Could not read this event's Android reminders. Refresh the event."
                } finally {
                    (target as MutableState<Boolean>).value = false
                }
            }
            else -> {
                (source as ReminderSyncSource).updates.collectLatest { update ->
                    applyReminderUpdate(
                        update,
                        store as ReminderScheduler,
                        payload as Context,
                        busyState,
                        contentState,
                        errorState,
                        target
                    )
                }
            }
        }
    }
}
