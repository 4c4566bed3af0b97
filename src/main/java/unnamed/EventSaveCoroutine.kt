/*
 * Runs one of five suspendable jobs, chosen by variant. Variant 0 saves an edited event's
 * description and location. Variant 1 restores tasks and then templates from a backup. Variant 2
 * checks for an app update and either installs it or flags it for display. Variants 3 and 4 run a
 * block while holding an owner slot and a lock. i builds a fresh instance through t and starts it
 * with v, which is a resumable state machine: label records which suspending call to continue
 * after, and input1 to input4 carry values across that suspension.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.io.File
import java.util.concurrent.CancellationException

/**
 * variant fixes which branch i, t and v take for the whole life of an instance; t copies the
 * captured slots into a new instance, so each run starts from label 0.
 */
class EventSaveCoroutine : af2, pg0 {
    // Resume point of the state machine.
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte

    // Captured values; input1 to input4 also hold values spilled across suspensions.
    @JvmField
    var input1: Any? = null

    @JvmField
    var input2: Any? = null

    @JvmField
    var input3: Any? = null

    @JvmField
    var input4: Any? = null

    /**
     * input5 and input6 are set once at construction and never spilled; v reads them as stored5
     * and stored6 in every variant.
     */
    @JvmField
    val input5: Any?

    @JvmField
    val input6: Any?

    constructor(
        input1: Any?,
        input2: Any?,
        input3: Any?,
        input4: Any?,
        input5: Any?,
        input6: Any?,
        completion: aw?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.input1 = input1
        this.input2 = input2
        this.input3 = input3
        this.input4 = input4
        this.input5 = input5
        this.input6 = input6
    }

    /**
     * Used for variants 3 and 4: only the holder and the block are captured, and t fills input4
     * with its second argument afterwards.
     */
    constructor(mutex: Any?, block: lg0, completion: aw?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.input5 = mutex
        this.input6 = block
    }

    /**
     * Always builds variant 1. The status argument lands in input2 and busy lands in input5; v
     * writes the text message to input5 and the true/false flag to input2.
     */
    constructor(
        status: pe1,
        taskStore: TaskStore,
        backup: BackupData,
        busy: pe1,
        templateStore: TemplateStore,
        completion: aw?,
    ) : super(2, completion) {
        this.variant = 1
        this.input2 = status
        this.input3 = taskStore
        this.input4 = backup
        this.input5 = busy
        this.input6 = templateStore
    }

    /**
     * Every variant does the same thing: t copies this instance with the given completion, then v
     * runs the copy with the unit value as its first result. t receives the completion first and
     * the scope second.
     */
    override fun i(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = vp2.a
        val scope = scopeArg as ix
        val completion = completionArg as aw
        when (variant.toInt()) {
            0 -> return (t(completion, scope) as EventSaveCoroutine).v(unit)
            1 -> return (t(completion, scope) as EventSaveCoroutine).v(unit)
            2 -> return (t(completion, scope) as EventSaveCoroutine).v(unit)
            3 -> return (t(completion, scope) as EventSaveCoroutine).v(unit)
            else -> return (t(completion, scope) as EventSaveCoroutine).v(unit)
        }
    }

    /**
     * Casts each slot to the type v expects for the variant, so a slot of the wrong type fails
     * here with ClassCastException instead of partway through a run. For variants 3 and 4, the
     * second argument (the scope, when called from i) goes into input4, where state 0 of v reads
     * it back as ix.
     */
    override fun t(completion: aw, value: Any?): aw {
        val variant = this.variant
        val stored6 = this.input6
        val stored5 = this.input5
        when (variant.toInt()) {
            0 -> return EventSaveCoroutine(
                this.input1 as CalendarViewModel,
                this.input2 as String,
                this.input3 as String,
                this.input4 as CalendarEvent,
                stored5 as CalendarAccount,
                stored6 as h81,
                completion,
                0,
            )
            1 -> return EventSaveCoroutine(
                this.input2 as pe1,
                this.input3 as TaskStore,
                this.input4 as BackupData,
                stored5 as pe1,
                stored6 as TemplateStore,
                completion,
            )
            2 -> return EventSaveCoroutine(
                this.input1 as UpdateCheckState,
                this.input2 as Context,
                this.input3 as pe1,
                this.input4 as pe1,
                stored5 as pe1,
                stored6 as pe1,
                completion,
                2,
            )
            3 -> {
                val coroutine = EventSaveCoroutine(stored5 as ze1, stored6 as lg0, completion, 3)
                coroutine.input4 = value
                return coroutine
            }
            else -> {
                val coroutine = EventSaveCoroutine(stored5 as af1, stored6 as lg0, completion, 4)
                coroutine.input4 = value
                return coroutine
            }
        }
    }

    /**
     * Each suspending call is preceded by setting label. If the callee returns
     * COROUTINE_SUSPENDED, that marker is returned and the run continues later with result.
     * Otherwise the code uses the returned value straight away in the same call.
     */
    override fun v(result: Any?): Any? {
        val variant = this.variant
        val unit = vp2.a
        val stored6 = this.input6
        val suspended: Any? = jx.COROUTINE_SUSPENDED
        val stored5 = this.input5
        when (variant.toInt()) {
            0 -> {
                val event = this.input4 as CalendarEvent
                val account = stored5 as CalendarAccount
                val viewModel = this.input1 as CalendarViewModel
                val statusMessage = viewModel.statusMessage
                val saving = viewModel.offlinePending
                // The valid resume points are 0 for a fresh start, 1 after the Android calendar
                // write, 2 after pushEventChange and 3 after saveLocalEvent; any other label
                // passes a message to lc.o and yields null.
                val state = this.label.toInt()
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    lc.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The saving flag is raised only on the first entry, so a resumption does not
                // raise it again; every path that finishes the run lowers it.
                if (state == 0) {
                    la1.u(result)
                    saving.value = true
                }
                try {
                    val changed: Boolean
                    if (state == 0) {
                        // Both texts pass through TextLimits.limit with limits 65536 and 8192
                        // before comparing. If neither differs from the stored event, the save is
                        // refused and the catch below turns that message into the status text.
                        val description = TextLimits.limit(65536, this.input2 as String, "Description")
                        val location = TextLimits.limit(8192, this.input3 as String, "Location")
                        val fields = TextPair(description, location)
                        if (description == event.description && location == event.location) {
                            throw IllegalStateException("Change the location or description before saving")
                        }
                        val sourceType = account.sourceType
                        val accountId = account.id
                        // The source type's ordinal picks the save route: 0 pushes a change, 1
                        // writes through CalendarWriteTask on z00.g, 2 saves locally, 3 is refused
                        // as read-only, and any other ordinal throws gk.
                        val ordinal = sourceType.ordinal
                        if (ordinal == 0) {
                            // label is set before the call, so a suspension resumes in the branch
                            // that reads the returned Boolean from result.
                            this.label = 2
                            // 304 marks the parameters left at their defaults.
                            val pushed = CalendarViewModel.pushEventChange(
                                viewModel,
                                account,
                                event,
                                EventChangeType.UPDATE,
                                event.eventId,
                                null,
                                null,
                                description,
                                location,
                                null,
                                this,
                                304,
                            )
                            if (pushed === suspended) {
                                return suspended
                            }
                            changed = pushed as Boolean
                        } else if (ordinal == 1) {
                            // The write is allowed only when the account is the event's own
                            // calendar and its id is among visibleCalendarIds.
                            if (accountId != event.calendarId ||
                                !(viewModel.visibleCalendarIds.value as Set<Any?>).contains(accountId)
                            ) {
                                throw IllegalStateException("Show the selected Android calendar first")
                            }
                            val io = z00.g
                            val task = CalendarWriteTask(viewModel, account, event, fields, null, 3)
                            this.label = 1
                            if (u5.U(io, task, this) === suspended) {
                                return suspended
                            }
                            changed = true
                        } else if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw gk()
                            }
                            throw IllegalStateException("ICS subscriptions are read-only")
                        } else {
                            this.label = 3
                            // 312 marks the parameters left at their defaults.
                            val saved = CalendarViewModel.saveLocalEvent(
                                viewModel,
                                account,
                                event,
                                event.eventId,
                                null,
                                null,
                                description,
                                location,
                                null,
                                this,
                                312,
                            )
                            if (saved === suspended) {
                                return suspended
                            }
                            changed = saved as Boolean
                        }
                    } else if (state == 1) {
                        // State 1 resumes after the Android write; its result is not inspected,
                        // and the save counts as a change.
                        la1.u(result)
                        changed = true
                    } else {
                        // States 2 and 3 resume with the Boolean returned by pushEventChange or
                        // saveLocalEvent.
                        la1.u(result)
                        changed = result as Boolean
                    }
                    // Only ANDROID sources set this message; other sources leave statusMessage
                    // unchanged.
                    if (account.sourceType == CalendarSourceType.ANDROID) {
                        statusMessage.value = "Event details updated"
                    }
                    (stored6 as h81).a()
                    // Events are reloaded only when something changed, after stored6's a has been
                    // called.
                    if (changed) {
                        viewModel.reloadEvents()
                    }
                } catch (exception: Exception) {
                    // Any Exception, including the refusals thrown above, becomes the status text,
                    // or a fixed fallback when it has no message. The run then finishes normally
                    // through the flag reset after the try.
                    try {
                        val message = exception.message
                        statusMessage.value = message ?: "Event details were not updated"
                    } catch (error: Throwable) {
                        saving.value = false
                        throw error
                    }
                } catch (error: Throwable) {
                    saving.value = false
                    throw error
                }
                saving.value = false
                return unit
            }

            1 -> {
                // State 0 starts the task restore, state 1 resumes after it, and state 2 resumes
                // after the template restore with the task result kept in input1.
                val status = stored5 as pe1
                val backup = this.input4 as BackupData
                val busy = this.input2 as pe1
                val state = this.label.toInt()
                val taskResult: Any?
                val templateResult: Any?
                if (state == 2) {
                    // input1 holds the task result stored before the second suspension, because
                    // locals do not survive it.
                    taskResult = this.input1
                    la1.u(result)
                    templateResult = result
                } else {
                    val restoredTasks: Any?
                    if (state == 1) {
                        la1.u(result)
                        restoredTasks = result
                    } else if (state == 0) {
                        la1.u(result)
                        busy.value = true
                        val io = z00.g
                        val taskStore = this.input3 as TaskStore
                        // Both restores run as BackupRestoreTask on z00.g, the tasks with code 6
                        // and the templates with code 7; each result is cast to gz1 and its e is
                        // read.
                        val task = BackupRestoreTask(taskStore, backup, null, 6)
                        this.label = 1
                        restoredTasks = u5.U(io, task, this)
                        if (restoredTasks === suspended) {
                            return suspended
                        }
                    } else {
                        lc.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    taskResult = (restoredTasks as gz1).e
                    // When the task result's e is an fz1, templates are not attempted: the message
                    // is set, the flag is lowered and the run ends.
                    if (taskResult is fz1) {
                        status.value = "Local tasks could not be restored. Existing items were kept."
                        busy.value = false
                        return unit
                    }
                    val io = z00.g
                    val templateStore = stored6 as TemplateStore
                    val task = BackupRestoreTask(templateStore, backup, null, 7)
                    this.input1 = taskResult
                    this.label = 2
                    templateResult = u5.U(io, task, this)
                    if (templateResult === suspended) {
                        return suspended
                    }
                }
                val templates = (templateResult as gz1).e
                val message: String
                // Example: a task e of 12 and a template e of 3 give "Restored 12 tasks and 3
                // templates". A template fz1 keeps the task count and adds the retry advice
                // instead.
                if (templates !is fz1) {
                    la1.u(taskResult)
                    la1.u(templates)
                    message = "Restored $taskResult tasks and $templates templates"
                } else {
                    la1.u(taskResult)
                    message = "Restored $taskResult" +
                        " tasks; templates could not be restored. Existing items were kept. You can retry the backup."
                }
                status.value = message
                busy.value = false
                return unit
            }

            2 -> {
                val checkState = this.input1 as UpdateCheckState
                val context = this.input2 as Context
                val state = this.label.toInt()
                // State 0 decides whether to check, state 1 resumes after the pw2.p call with
                // 1500, and state 2 resumes with the fetched UpdateCheckResult.
                val fetched: Any?
                if (state == 2) {
                    la1.u(result)
                    fetched = result
                } else {
                    if (state == 1) {
                        la1.u(result)
                    } else if (state == 0) {
                        la1.u(result)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val downloadedFile: fc2 = this.input3 as pe1
                        val shouldCheck: Boolean
                        // No check runs when input3 already holds a File or input4 holds true.
                        if (downloadedFile.value as File? != null || (this.input4 as pe1).value as Boolean) {
                            shouldCheck = false
                        } else {
                            // A run with checkStarted false always checks. Otherwise lastCheck
                            // 10000 with elapsedRealtime 45000 gives 35000 and checks, while
                            // elapsedRealtime 25000 gives 15000 and skips.
                            val started = checkState.checkStarted
                            if (started) {
                                val lastCheck = checkState.lastCheckTime
                                // Skip when the previous check is unknown or less than 30 seconds old.
                                shouldCheck = !(lastCheck <= 0L || elapsedRealtime - lastCheck < 30000L)
                            } else {
                                shouldCheck = true
                            }
                            // lastCheckTime is zeroed on every evaluated run, so a later run with
                            // checkStarted true skips unless other code stores a positive time in
                            // between. Starting a check also resets handledVersion to 0.
                            checkState.lastCheckTime = 0L
                            if (shouldCheck) {
                                checkState.checkStarted = true
                                checkState.handledVersion = 0
                            }
                        }
                        // The offline-mode preference, false by default, also stops the check,
                        // after the state above has already been updated.
                        if (!shouldCheck ||
                            context.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)
                        ) {
                            return unit
                        }
                        this.label = 1
                        if (pw2.p(1500L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        lc.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reached from state 1, or directly when pw2.p did not suspend;
                    // UpdateFetchTask runs on z00.g with false.
                    this.label = 2
                    fetched = u5.U(z00.g, UpdateFetchTask(context, false, null), this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val release = (fetched as UpdateCheckResult).release
                if (release != null) {
                    val versionCode = release.versionCode
                    val pendingRelease = stored5 as pe1
                    val showUpdate = stored6 as pe1
                    // Only releases with versionCode above 146 that differ from handledVersion are
                    // acted on. For example, 150 with handledVersion 0 qualifies, while 146 never
                    // does.
                    if (versionCode > 146 && versionCode != checkState.handledVersion) {
                        // An automatic install needs API 31 or higher, the auto-update preference
                        // (true by default), permission to request package installs, and a
                        // manual_version different from this versionCode. Otherwise, or if
                        // installUpdate throws an Exception, the release goes to input5 and input6
                        // is set to true.
                        if (Build.VERSION.SDK_INT >= 31 &&
                            context.getSharedPreferences("ham_auto_update", 0).getBoolean("enabled", true) &&
                            context.packageManager.canRequestPackageInstalls() &&
                            context.getSharedPreferences("ham_auto_update", 0).getInt("manual_version", 0) !=
                            versionCode
                        ) {
                            try {
                                UpdateInstaller.installUpdate(context)
                            } catch (e: Exception) {
                                pendingRelease.value = release
                                showUpdate.value = true
                            }
                        } else {
                            pendingRelease.value = release
                            showUpdate.value = true
                        }
                    }
                }
                return unit
            }

            3 -> {
                // mutex.a is used below as an atomic owner slot, and mutex.b as the lock. State 0
                // claims the slot and requests the lock, state 1 resumes after the lock call, and
                // state 2 resumes with the block's outcome.
                var mutex = stored5 as ze1
                val state = this.label.toInt()
                val lock: bf1
                val mutator: we1
                var failure: Throwable? = null
                var value: Any? = null
                if (state == 2) {
                    mutex = this.input2 as ze1
                    lock = this.input1 as bf1
                    mutator = this.input4 as we1
                    try {
                        la1.u(result)
                        value = result
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    val block: lg0
                    if (state == 1) {
                        mutex = this.input3 as ze1
                        block = this.input2 as lg0
                        lock = this.input1 as bf1
                        mutator = this.input4 as we1
                        la1.u(result)
                    } else if (state == 0) {
                        la1.u(result)
                        // The job comes from the scope that t stored in input4. The new we1 pairs
                        // it with te1.Default and is handed to mutex.a before the lock is
                        // requested.
                        val job = (this.input4 as ix).p().v(j2.a0) as nu0
                        mutator = we1(te1.Default, job)
                        mutex.a(mutator)
                        val mutexLock = mutex.b
                        block = stored6 as lg0
                        // All four locals are spilled before the first suspension, so state 1 can
                        // rebuild them.
                        this.input4 = mutator
                        this.input1 = mutexLock
                        this.input2 = block
                        this.input3 = mutex
                        this.label = 1
                        if (mutexLock.f(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    } else {
                        lc.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        this.input4 = mutator
                        this.input1 = lock
                        this.input2 = mutex
                        // input3 is cleared and the holder moves to input2, which matches the
                        // layout that state 2 reads back.
                        this.input3 = null
                        this.label = 2
                        value = block.n(this)
                    } catch (error: Throwable) {
                        failure = error
                    }
                    // A block that suspends returns here; its value or throwable arrives later as
                    // result in state 2.
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                // On failure the owner slot is cleared only if this mutator still holds it, and
                // the original throwable is rethrown. The inner catch calls lock.b(null) before
                // leaving, so the lock is released on this path too.
                if (failure != null) {
                    try {
                        val current = mutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (error: Throwable) {
                        lock.b(null)
                        throw error
                    }
                }
                try {
                    // Clear the owner only if this mutator still holds it.
                    val current = mutex.a
                    // If another mutator has replaced this one, compareAndSet fails and get
                    // differs, so the loop ends without touching the new owner; a failed swap
                    // while this mutator is still held retries.
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val observed = current.get()
                    } while (observed === mutator)
                } catch (error: Throwable) {
                    lock.b(null)
                    throw error
                }
                // lock.b(null) runs on every finishing path, and the block's value becomes the
                // result of the run.
                lock.b(null)
                return value
            }

            else -> {
                // Same lock-and-run flow as variant 3, but ownership is taken by displacing any
                // current xe1 instead of by calling mutex.a with the mutator.
                var mutex = stored5 as af1
                val state = this.label.toInt()
                lateinit var lock: bf1
                val mutator: xe1
                var failure: Throwable? = null
                var value: Any? = null
                if (state == 2) {
                    mutex = this.input2 as af1
                    lock = this.input1 as bf1
                    mutator = this.input4 as xe1
                    try {
                        la1.u(result)
                        value = result
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    lateinit var block: lg0
                    if (state == 0) {
                        la1.u(result)
                        val job = (this.input4 as ix).p().v(j2.a0) as nu0
                        mutator = xe1(job)
                        val current = mutex.a
                        // Take ownership, interrupting the previous mutator.
                        claim@ while (true) {
                            val previous = current.get() as xe1?
                            if (previous != null) {
                                val priority = ue1.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.a.f(ve1("Mutation interrupted"))
                                    }
                                    val mutexLock = mutex.b
                                    block = stored6 as lg0
                                    // The locals are spilled before the lock call, so state 1 can
                                    // rebuild them after a suspension.
                                    this.input4 = mutator
                                    this.input1 = mutexLock
                                    this.input2 = block
                                    this.input3 = mutex
                                    this.label = 1
                                    if (mutexLock.f(this) === suspended) {
                                        return suspended
                                    }
                                    lock = mutexLock
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                    } else if (state == 1) {
                        mutex = this.input3 as af1
                        block = this.input2 as lg0
                        lock = this.input1 as bf1
                        mutator = this.input4 as xe1
                        la1.u(result)
                    } else {
                        lc.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        this.input4 = mutator
                        this.input1 = lock
                        this.input2 = mutex
                        this.input3 = null
                        this.label = 2
                        value = block.n(this)
                    } catch (error: Throwable) {
                        failure = error
                    }
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                // Failure and completion are handled as in variant 3: the slot is cleared only
                // while this mutator owns it, and lock.b(null) is called before returning or
                // rethrowing.
                if (failure != null) {
                    try {
                        val current = mutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (error: Throwable) {
                        lock.b(null)
                        throw error
                    }
                }
                try {
                    // Clear the owner only if this mutator still holds it.
                    val current = mutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val observed = current.get()
                    } while (observed === mutator)
                } catch (error: Throwable) {
                    lock.b(null)
                    throw error
                }
                lock.b(null)
                return value
            }
        }
    }
}
