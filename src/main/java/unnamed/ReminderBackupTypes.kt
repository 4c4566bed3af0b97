/*
 * The names ReminderBackupJob.kt uses for its kinds 1 and 2. Kind 1 reads an event's Android reminders:
 * its source is the provider store (AndroidCalendarStore.readReminders(calendar, event)). Kind 2 applies
 * each update of a source's flow with the reminder scheduler; no file builds that kind or
 * names the source, so the source and its updates are interfaces that the update itself carries out.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

typealias ReminderSource = AndroidCalendarStore
typealias ReminderEvent = CalendarSource2
typealias ReminderOptions = CalendarEvent

interface ReminderSyncSource {
    val updates: Flow<ReminderUpdate>
}

interface ReminderUpdate {
    suspend fun apply(scheduler: ReminderScheduler, context: Context, states: List<Any?>)
}

suspend fun applyReminderUpdate(update: ReminderUpdate, scheduler: ReminderScheduler, context: Context, vararg states: Any?) =
    update.apply(scheduler, context, states.toList())
