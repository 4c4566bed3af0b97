/*
 * Saves an edited event's title, notes and location in one of three ways chosen by label: label 0
 * updates the whole series with UpdateSeriesTask on the background dispatcher, 1 goes through
 * createHaEvent, and any other value goes through createCalDavEvent with ChangeType.UPDATE. Each
 * branch sets a busy flag, offlineNotice, on the first entry and clears it on every exit. On
 * success the callback runs and the agenda is refreshed, for labels 1 and up only when the call
 * returned true. An Exception only writes its message, or a default text, to statusMessage.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateEventTask(
    val viewModel: CalendarViewModel2,
    val calendar: CalendarSource2,
    val event: CalendarEvent,
    val title: String,
    val notes: String,
    val location: String,
    val callback: CompletionCallback,
    completion: Continuation<Any?>?,
    val label: Byte
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * False on the first entry and set just before the suspending call, so re-entry only checks
     * the result; label, not this flag, picks the branch and never changes.
     */
    var resumed = false

    /**
     * Fixes label at 0, the whole-series update.
     */
    constructor(
        viewModel: CalendarViewModel2,
        callback: CompletionCallback,
        calendar: CalendarSource2,
        event: CalendarEvent,
        title: String,
        notes: String,
        location: String,
        completion: Continuation<Any?>?
    ) : this(viewModel, calendar, event, title, notes, location, callback, completion, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as UpdateEventTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // label is carried over so the new instance runs the same branch.
        return UpdateEventTask(
            viewModel,
            calendar,
            event,
            title,
            notes,
            location,
            callback,
            completion,
            label
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0.toByte() -> {
                val vm = viewModel
                val statusOut = vm.statusMessage
                val busy = vm.offlineNotice
                val resumed = this.resumed
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Set only on the first entry; a resume finds it already true.
                    busy.value = true
                }
                try {
                    try {
                        if (resumed) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val task = UpdateSeriesTask(vm, calendar, event, title, notes, location, null)
                            this.resumed = true
                            // Suspended: on resume the branch continues at the status message.
                            if (ContextSwitch.withContext(BackgroundDispatcher.INSTANCE, task, this) === suspended) {
                                return suspended
                            }
                        }
                        statusOut.value = "Entire series updated"
                        // This branch calls refreshAgenda whatever the task returned, since that
                        // value is not read.
                        callback.onComplete()
                        vm.refreshAgenda()
                    } catch (ex: Exception) {
                        statusOut.value = ex.message ?: "Series was not updated"
                    }
                } catch (ex: Throwable) {
                    busy.value = false
                    throw ex
                }
                // Reached after success and after a caught Exception alike, so the flag is cleared
                // in both cases.
                busy.value = false
                return UnitValue.INSTANCE
            }
            1.toByte() -> {
                val vm = viewModel
                val statusOut = vm.offlineNotice
                val resumed = this.resumed
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    statusOut.value = true
                }
                try {
                    try {
                        val outcome: Any?
                        if (resumed) {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } else {
                            this.resumed = true
                            outcome = CalendarViewModel2.createHaEvent(
                                vm, calendar, event, title, notes, location, null, null, null, this, 448
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // The Boolean only decides the refresh; callback.onComplete runs either
                        // way.
                        val ok = outcome as Boolean
                        callback.onComplete()
                        if (ok) {
                            vm.refreshAgenda()
                        }
                    } catch (ex: Exception) {
                        vm.statusMessage.value = ex.message ?: "Series was not updated"
                    }
                } catch (ex: Throwable) {
                    // A Throwable that is not an Exception still clears the flag before
                    // propagating.
                    statusOut.value = false
                    throw ex
                }
                statusOut.value = false
                return UnitValue.INSTANCE
            }
            else -> {
                val vm = viewModel
                val statusOut = vm.offlineNotice
                val resumed = this.resumed
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    statusOut.value = true
                }
                try {
                    try {
                        val outcome: Any?
                        if (resumed) {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } else {
                            // An event whose calendar id is in selectionState's calendarIds is
                            // refused; the exception is caught just below, its message lands in
                            // statusMessage, and the callback is not called.
                            if ((vm.selectionState.value as CalendarLookup).calendarIds.contains(calendar.id)) {
                                throw IllegalStateException("Show this calendar before editing an event")
                            }
                            val mode = ChangeType.UPDATE
                            this.resumed = true
                            outcome = CalendarViewModel2.createCalDavEvent(
                                vm, calendar, event, mode, title, notes, location, null, null, null, this, 448
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        val ok = outcome as Boolean
                        callback.onComplete()
                        if (ok) {
                            vm.refreshAgenda()
                        }
                    } catch (ex: Exception) {
                        vm.statusMessage.value = ex.message ?: "Event was not updated"
                    }
                } catch (ex: Throwable) {
                    statusOut.value = false
                    throw ex
                }
                statusOut.value = false
                return UnitValue.INSTANCE
            }
        }
    }
}
