/*
 * Runs one of two suspend blocks, chosen by the constructor that set tag. Tag 0 runs a
 * BackupRestoreTask through rw0.N while the busy flag in eventState is raised, then writes the
 * restored contents and two counts into state holders, or writes error text. Tag 1 passes event
 * fields to createEventOrFindDuplicate; when an event comes back, it shows that event with a
 * notice. i builds a fresh copy through t and runs v on it. v may return the COROUTINE_SUSPENDED
 * marker and is then called again with the result, and started tells the two entries apart.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.AnyMutableState as MutableState
import unnamed.LocalTaskStore as TaskDefinition
import unnamed.EventTemplateStore as ImportSettings
import unnamed.BackupData as BackupContents
import unnamed.SeriesEditTask as BackupRestoreTask
import unnamed.CalendarScreens as BackupScreen
import unnamed.Outcome as q52
import unnamed.AnyTriple as sv2

import android.content.Context
import android.net.Uri
import java.io.Serializable
import java.time.LocalDate

// Suspend block with two forms: tag 0 restores a backup into the local content,
// tag 1 creates an event and reports when a matching one already exists.
class BackupImportJob : SuspendLambda, TwoArgFunction {

    /**
     * Set just before the suspending call, so the next call to v takes the resume branch and reads
     * the result instead of starting the work again. Every instance built by t begins with false.
     */
    var started = false
    /**
     * Holds 0 or 1 and is set only by the constructors; i, t and v all branch on it, and any value
     * other than 0 takes the tag 1 path.
     */
    val tag: Byte
    /**
     * The fields below hold different things per tag. For tag 0, repository is the error-text
     * state and pendingState is the counts state. For tag 1, repository is the CalendarViewModel,
     * and context, target, payload, options and secret hold the title, date, start time, end time
     * and calendar id.
     */
    val repository: Any?
    val source: Any?
    val target: Comparable<*>?
    val payload: Serializable?
    val options: Any?
    val secret: Any?
    val eventState: MutableState
    /**
     * Tag 0 writes the restored BackupContents here; tag 1 writes the duplicate notice here.
     */
    val messageState: MutableState
    /**
     * Tag 0 keeps the counts state here. Tag 1 keeps the value passed to t here and clears it
     * again before the create call.
     */
    var pendingState: Any? = null

    /**
     * Restore form: each argument lands in the field of the same name, so t can rebuild an
     * identical job from these fields.
     */
    constructor(
        eventState: MutableState,
        context: Context?,
        target: Uri?,
        payload: CharArray?,
        options: TaskDefinition?,
        secret: ImportSettings?,
        messageState: MutableState,
        pendingState: MutableState?,
        repository: MutableState?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        tag = 0
        this.eventState = eventState
        this.source = context
        this.target = target
        this.payload = payload
        this.options = options
        this.secret = secret
        this.messageState = messageState
        this.pendingState = pendingState
        this.repository = repository
    }

    /**
     * Event form: the text and date arguments go into the generic fields, and pendingState stays
     * null until t sets it.
     */
    constructor(
        repository: CalendarViewModel2?,
        title: String?,
        date: LocalDate?,
        startTime: String?,
        endTime: String?,
        calendarId: String?,
        eventState: MutableState,
        messageState: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        tag = 1
        this.repository = repository
        this.source = title
        this.target = date
        this.payload = startTime
        this.options = endTime
        this.secret = calendarId
        this.eventState = eventState
        this.messageState = messageState
    }

    /**
     * Both branches do the same thing. Each builds a fresh job bound to the given completion,
     * starts it with kx2.a as the first result, and returns whatever v returns, which may be the
     * suspension marker.
     */
    override fun i(value: Any?, completion: Any?): Any? {
        val tag = this.tag
        val unit = UnitValue.a
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (tag.toInt()) {
            0 -> return (t(continuation, scope) as BackupImportJob).v(unit)
            else -> return (t(continuation, scope) as BackupImportJob).v(unit)
        }
    }

    /**
     * Copies every captured field into a new instance, so each invocation gets its own started
     * flag; only tag 1 keeps the invoked value, in pendingState.
     */
    override fun t(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (tag.toInt()) {
            0 -> {
                return BackupImportJob(
                    eventState,
                    source as Context?,
                    target as Uri?,
                    payload as CharArray?,
                    options as TaskDefinition?,
                    secret as ImportSettings?,
                    messageState,
                    pendingState as MutableState?,
                    repository as MutableState?,
                    completion
                )
            }
            else -> {
                val job = BackupImportJob(
                    repository as CalendarViewModel2?,
                    source as String?,
                    target as LocalDate?,
                    payload as String?,
                    options as String?,
                    secret as String?,
                    eventState,
                    messageState,
                    completion
                )
                job.pendingState = value
                return job
            }
        }
    }

    override fun v(result: Any?): Any? {
        val unit = UnitValue.a
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                // In this form, repository carries the state that receives the error text.
                val errorState = repository as MutableState
                val restored: Any?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                    restored = result
                } else {
                    g21.I(result)
                    // Busy is raised before the task starts and lowered only after the outcome has
                    // been written.
                    BackupScreen.setBusy(eventState, true)
                    val task = BackupRestoreTask(
                        source as Context?,
                        target as Uri?,
                        payload as CharArray?,
                        options as TaskDefinition?,
                        secret as ImportSettings?,
                        null,
                        3
                    )
                    // Set before the call, so that if rw0.N returns the suspension marker, the
                    // next v call resumes at the result instead of building a second task.
                    started = true
                    restored = rw0.N(g20.g, task, this)
                    if (restored === suspended) {
                        return suspended
                    }
                }
                // The result's e is either a p52 or an sv2. For example, an sv2 with f = 12 and g
                // = 3 puts the contents in messageState, pq1(12, 3) in the counts state, and
                // clears the error text.
                val outcome = (restored as q52).e
                val countsState = pendingState as MutableState
                if (!q52.isFailure(outcome)) {
                    val parts = outcome as sv2
                    val contents = parts.e as BackupContents?
                    val firstCount = (parts.f as Number).toInt()
                    val secondCount = (parts.g as Number).toInt()
                    messageState.value = contents
                    countsState.value = ValuePair(firstCount, secondCount)
                    errorState.value = ""
                }
                // Checked after the success writes. When q52.b gives a non-null value, the fixed
                // message replaces the error text, and the other states keep what they already
                // held.
                if (q52.b(outcome) != null) {
                    errorState.value =
                        "Backup could not be opened or merged. Check its passphrase and existing local content."
                }
                BackupScreen.setBusy(eventState, false)
                return unit
            }
            else -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        g21.I(result)
                        result as CalendarEvent?
                    } catch (e: Throwable) {
                        p52(e)
                    }
                } else {
                    g21.I(result)
                    val viewModel = repository as CalendarViewModel2
                    val title = source as String?
                    val date = target as LocalDate?
                    val startTime = payload as String?
                    val endTime = options as String?
                    val calendarId = secret as String?
                    outcome = try {
                        // Clears the value that t stored before the call starts.
                        pendingState = null
                        started = true
                        // A CalendarEvent result means an existing match. A throw is caught and
                        // wrapped in a p52.
                        val created = viewModel.createEventOrFindDuplicate(title, date, startTime, endTime, calendarId, this)
                        if (created === suspended) {
                            return suspended
                        }
                        created as CalendarEvent?
                    } catch (e: Throwable) {
                        p52(e)
                    }
                }
                // A p52 outcome is treated like null, so a failed call and a null result both
                // leave eventState and messageState unchanged.
                val existing = (if (!q52.isFailure(outcome)) outcome else null) as CalendarEvent?
                if (existing != null) {
                    eventState.value = existing
                    messageState.value =
                        "An event with this title and time is already on the selected calendar. No second event was created. Open the existing event below."
                }
                return unit
            }
        }
    }
}
