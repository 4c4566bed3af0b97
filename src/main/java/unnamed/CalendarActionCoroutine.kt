/*
 * Runs one of a dozen unrelated suspend tasks, chosen by the kind byte, as a single function
 * object. Each constructor packs its captured values into fixed argument fields in a set order,
 * and each branch of invoke casts those fields back to the types it expects, so a kind only works
 * with the constructor that matches it. The calendar branches check their input, add an operation
 * to a queue, then schedule and run sync unless offline, and finally return that operation's
 * message. Other branches set UI state for saving a backup, showing a screenshot, moving an event,
 * starting a recomposer or tracking a drag. Flags such as moving and busy are set before the work
 * and cleared in finally blocks, so they reset even on failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block whose work is selected by [kind]; the captured values of each
 * variant are held in the argument fields.
 */
class CalendarActionCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField val fourthArg: Any?,
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseIndex: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 4, which removes an event. The view model goes to receiver, accountId to
     * firstArg, calendar to secondArg and event to thirdArg, while caseIndex chooses how the
     * stored data is checked.
     */
    constructor(
        viewModel: CalendarViewModel,
        accountId: String,
        calendar: CalendarAccount,
        event: CalendarEvent,
        caseIndex: Boolean,
    ) : this(4, null, viewModel, accountId, calendar, event, caseIndex)

    /**
     * Puts the three values in firstArg, secondArg and thirdArg, leaving receiver and fourthArg
     * null and caseIndex false.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) :
        this(kind, null, null, first, second, third, false)

    /**
     * The first value becomes receiver and the other three fill firstArg through thirdArg;
     * fourthArg stays null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind, null, first, second, third, fourth, false)

    /**
     * The first value lands in fourthArg and the next four in receiver, firstArg, secondArg and
     * thirdArg. For example, kind 5 reads its view model from fourthArg and its destination id
     * from receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(kind, first, second, third, fourth, fifth, false)

    /**
     * The scope argument is cast only by kinds 0, 8 and 10 and the fallback branch. Kinds 3 and 4
     * return a queued operation's message or null; every other branch that returns gives Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = secondArg as n7
                val host = receiver as g8
                val view: View = host.e
                val inputMethodManager = as0(view)
                val session = wz0(host.e, k7(thirdArg as qz0), inputMethodManager)
                if (pd2.a) {
                    u5.L(scope as ix, null, null, j7(state, inputMethodManager, null, 0.toByte()), 3)
                }
                (firstArg as lg0?)?.n(session)
                // The session sits on state.c only while host.a runs. The finally block clears it
                // even when host.a throws or is cancelled.
                state.c = session
                try {
                    host.a(session)
                } finally {
                    state.c = null
                }
            }

            1 -> {
                val owner = fourthArg as vz0
                try {
                    // The source is built from the receiver and collected into a pm built from the
                    // other fields. ut0.E(owner) runs in finally whether collecting ends, fails or
                    // is cancelled.
                    val source = l12(rj0(s9(receiver as pe1, 2.toByte()), null), 0.toByte())
                    val collector = pm(owner, firstArg as tj2, secondArg as fj2, thirdArg as yp0, 1.toByte())
                    source.a(collector)
                } finally {
                    ut0.E(owner)
                }
                return Unit
            }

            2 -> {
                val requester = fourthArg as jh
                val value = receiver as nj2
                val layout = (firstArg as vz0).a
                val layoutResult = (secondArg as ek2).a
                val offsetMapping = thirdArg as wh1
                // Picks the rectangle for the mapped offset. An offset inside the text length uses
                // its own character. An offset at or past the end uses the character before it, so
                // with length 5 and offset 5 it asks for b(4). Offset 0 with no text falls back to
                // a rectangle 1 wide whose height is the low 32 bits of the measured size.
                val offset = offsetMapping.k(lk2.e(value.b))
                val rect = if (offset < layoutResult.a.a.f.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    val size = ci2.a(layout.c as sk2, layout.d as w20, layout.e as me0)
                    qw1(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                return Unit
            }

            3 -> {
                val operationId = firstArg as UUID
                val viewModel = receiver as CalendarViewModel
                val client = viewModel.homeAssistant
                val offline = viewModel.offline
                val connection = client.settings.currentConnection()
                // A missing connection, or a connection without an instance id, stops the branch
                // with an error before anything is queued.
                val instanceId = if (connection != null) {
                    HomeAssistantClient.instanceIdOf(connection)
                } else {
                    null
                }
                if (instanceId == null) {
                    error("Connect to Home Assistant first")
                }
                // The CREATE operation starts as QUEUED and keeps operationId, so its outcome can
                // be found again at the end.
                viewModel.homeAssistantQueue.enqueue(
                    HomeAssistantOperation(
                        operationId,
                        instanceId,
                        (secondArg as CalendarAccount).id,
                        thirdArg as CalendarEvent,
                        HomeAssistantOperationType.CREATE,
                        null,
                        HomeAssistantOperationState.QUEUED,
                    )
                )
                // Failing to schedule background sync is ignored, and the queued operation stays
                // in place.
                if (!offline.value) {
                    try {
                        scheduleHomeAssistantSync(viewModel.context, true, false)
                    } catch (e: Throwable) {
                    }
                }
                // Offline is read again here before the immediate attempt. Cancellation is
                // rethrown so the caller's cancellation goes on, while any other exception is
                // dropped and the outcome is read from the queue instead.
                try {
                    if (!offline.value) {
                        HomeAssistantSync.process(
                            viewModel.homeAssistantQueue,
                            ClientAction(viewModel.homeAssistant, 16.toByte()),
                            1,
                            operationId,
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                // Gives null when the operation has left the queue or has no message.
                return viewModel.homeAssistantQueue.operations().firstOrNull { it.id == operationId }?.message
            }

            4 -> {
                val calendar = secondArg as CalendarAccount
                val event = thirdArg as CalendarEvent
                val eventUid = event.uid
                val viewModel = receiver as CalendarViewModel
                val offline = viewModel.offline
                val queue = viewModel.calendarQueue
                val accountId = firstArg as String
                // Each check below stops the removal before anything is queued: the account must
                // still exist, the event needs a uid, and a cached copy with an etag must be
                // present.
                val account = viewModel.accountStore.find(accountId)
                    ?: error("Calendar account was removed")
                if (eventUid == null) {
                    error("Required value was null.")
                }
                val cached = viewModel.eventCache.find(accountId, calendar.id, eventUid)
                    ?: error("Refresh this calendar before removing the event")
                val data = cached.data
                val etag = cached.etag
                // An etag for which bd2.m0 holds is handled the same as having no cached copy.
                if (bd2.m0(etag)) {
                    error("Refresh this calendar before removing the event")
                }
                if (!caseIndex) {
                    // The stored data must still hold exactly the event being removed.
                    val parsed = parseCalendarData(data, calendar, null)
                    // Any parse error fails the removal. The first parsed event, as given by
                    // lo.y0, must then match the uid, title, start and end of the event and have
                    // no recurrence, or the removal is refused.
                    if (parsed.errorCount != 0) {
                        error("Calendar item changed; refresh before removing it")
                    }
                    val current = lo.y0(parsed.events) as CalendarEvent?
                    if (current == null || current.uid != eventUid || current.title != event.title ||
                        current.start != event.start || current.end != event.end || current.recurrence != null
                    ) {
                        error("Calendar item changed; refresh before removing it")
                    }
                } else {
                    // When caseIndex is true, checkEventInData checks the stored data against the
                    // event instead.
                    checkEventInData(data, calendar, event)
                }
                val operationId = UUID.randomUUID()
                // The DELETE operation carries the href, etag and original data of the cached
                // copy, together with the new random id used to find its result.
                queue.add(
                    CalendarOperation(
                        operationId,
                        accountId,
                        calendar.id,
                        CalendarOperationType.DELETE,
                        cached.href,
                        etag,
                        null,
                        event.uid,
                        data,
                    )
                )
                if (!offline.value) {
                    try {
                        scheduleCalendarSync(viewModel.context, true, false)
                    } catch (e: Throwable) {
                    }
                }
                // Any Throwable from the immediate account sync is caught, so the branch still
                // reads the operation's message afterwards.
                if (!offline.value) {
                    try {
                        CalendarSync.syncAccount(
                            account,
                            viewModel.calendarQueue,
                            0,
                            AccountRefresh(viewModel, accountId, account, 1.toByte()),
                            null,
                        )
                    } catch (e: Throwable) {
                    }
                }
                return queue.operations().firstOrNull { it.id == operationId }?.message
            }

            5 -> {
                val event = secondArg as CalendarEvent
                val destinationId = receiver as String
                val viewModel = fourthArg as CalendarViewModel
                val status = viewModel.moveStatus
                val moving = viewModel.moving
                // moving is true only while the move runs; the outer finally always resets it.
                moving.value = true
                try {
                    try {
                        // Exactly one writable Android calendar must match the event's calendarId.
                        // singleOrNull gives null when none or more than one match, and that case
                        // throws.
                        val original = viewModel.calendars.value.singleOrNull { calendar ->
                            calendar.id == event.calendarId &&
                                calendar.source == CalendarSource.ANDROID &&
                                calendar.isWritable()
                        } ?: throw IllegalStateException(
                            "Original Android calendar is unavailable or read-only. Refresh before moving."
                        )
                        var destination = viewModel.findWritableCalendar(destinationId)
                        if (destination != null) {
                            // A destination that is not an Android calendar, or that is the
                            // original calendar, is treated as not found.
                            if (destination.source != CalendarSource.ANDROID || destination.id == original.id) {
                                destination = null
                            }
                        }
                        if (destination == null) {
                            throw IllegalStateException("Choose a different writable Android calendar.")
                        }
                        // The move runs through u5.U with a CalendarTask. Only after it returns
                        // are the selection saved, the status set, the callback called and the
                        // agenda refreshed.
                        u5.U(
                            z00.g,
                            CalendarTask(viewModel, original, destination, event, thirdArg as MoveConfirmation, null, 6.toByte()),
                        )
                        viewModel.saveCalendarSelection(viewModel.accountPrefs.value.withCalendar(destinationId))
                        status.value = "Event moved after destination confirmation"
                        (firstArg as MoveCallback).onMoved()
                        viewModel.refreshAgenda()
                    } catch (e: Exception) {
                        // Any failure, including the checks above, turns into a status message,
                        // with a default text when the exception has no message.
                        status.value = e.message ?: "Event was not moved"
                    }
                } finally {
                    moving.value = false
                }
                return Unit
            }

            6 -> {
                val busy = fourthArg as pe1
                // busy is set through ut0.n and cleared in finally, even if the save throws.
                ut0.n(busy, true)
                try {
                    // The boolean result from the storage task picks which status text is shown.
                    val saved = u5.U(
                        z00.g,
                        StorageTask(receiver as Context, firstArg as Uri, secondArg as ByteArray, null, 8.toByte()),
                    )
                    (thirdArg as pe1).value = if (saved) {
                        "Encrypted local backup saved"
                    } else {
                        "Backup could not be saved. Delete any incomplete file at the chosen location."
                    }
                } finally {
                    ut0.n(busy, false)
                }
                return Unit
            }

            7 -> {
                val error = thirdArg as pe1
                val entityId = fourthArg as String?
                if (entityId == null || (receiver as CalendarViewModel).offline.value) {
                    if (entityId != null) {
                        error.value = "Screenshot unavailable while Offline is on"
                    }
                    return Unit
                }
                try {
                    val bytes = HomeAssistantClient(firstArg as Context).fetchScreenshot(entityId)
                    val bounds = BitmapFactory.Options()
                    bounds.inJustDecodeBounds = true
                    // Decoding with inJustDecodeBounds fills outWidth and outHeight without
                    // building a bitmap.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                    // Halve the size until both sides fit within 1600 pixels.
                    var sampleSize = 1
                    // For a 4000×3000 image the sample size goes 1, then 2 (2000 is still over
                    // 1600), then 4 (1000×750), where the loop stops.
                    while (bounds.outWidth / sampleSize > 1600 || bounds.outHeight / sampleSize > 1600) {
                        sampleSize *= 2
                    }
                    val target = secondArg as pe1
                    val options = BitmapFactory.Options()
                    options.inSampleSize = sampleSize
                    // decodeByteArray gives null for bytes it cannot decode, and the exception
                    // thrown then ends up in error.
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        ?: throw IllegalStateException("Could not display screenshot")
                    target.value = bitmap
                } catch (e: Exception) {
                    // Fetch and decode failures are shown as text rather than passed on to the
                    // caller.
                    error.value = e.message ?: "Screenshot unavailable"
                }
                return Unit
            }

            8 -> {
                val recomposer = firstArg as kw1
                val job = mg.z((scope as ix).p())
                // Under the lock on recomposer.c, the start is refused when a close cause is
                // stored (it is rethrown), when the state is at or below ShuttingDown, or when a
                // job is already set. Otherwise this job is recorded in d.
                synchronized(recomposer.c) {
                    val closeCause = recomposer.e
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.u.value as fw1).compareTo(fw1.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = job
                    if (recomposer.y() != null) {
                        rs.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observer = hw1(recomposer, 0.toByte())
                // ra2.b(ra2.a) is called first, and then the observer is added to ra2.h under the
                // lock on ra2.c.
                ra2.b(ra2.a)
                synchronized(ra2.c) {
                    ra2.h = lo.w0(ra2.h, observer)
                }
                val handle = s2(observer)
                val info = recomposer.y
                // Append this recomposer to the running set, retrying until the swap succeeds.
                var current: bp1
                var updated: bp1
                // Updates the running set without a lock. An entry already present leaves it
                // unchanged. An empty set becomes a single entry with both links at end. Otherwise
                // the last entry keeps its first link but gets info as its second, and info is
                // appended with links (last, end). The loop retries until the value is unchanged
                // or running.i swaps the old value for the new one.
                do {
                    val running = kw1.z
                    current = running.value as bp1
                    val end = j2.U
                    val links = current.g
                    updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        bp1(info, info, links.a(info, i11(end, end)))
                    } else {
                        val last = current.f
                        val lastLinks = links.get(last)!! as i11
                        bp1(current.e, info, links.a(last, i11(lastLinks.a, info)).a(info, i11(last, end)))
                    }
                } while (current !== updated && !running.i(current, updated))
                try {
                    // The compositions are read under the lock. Then each cw1 entry in every
                    // composition's j.g whose a is set gets a.s(entry, null).
                    val compositions = synchronized(recomposer.c) {
                        recomposer.D()
                    }
                    val size = compositions.size
                    for (index in 0 until size) {
                        for (entry in (compositions[index] as ys).j.g) {
                            val scopeEntry = if (entry is cw1) entry else null
                            if (scopeEntry != null) {
                                scopeEntry.a?.s(scopeEntry, null)
                            }
                        }
                    }
                    pw2.n(k(secondArg as jw1, thirdArg as ba, null, 12.toByte()))
                } finally {
                    // Cleanup runs in this order even on failure. d is cleared only if it still
                    // holds this job, so a job recorded by another run is left in place.
                    handle.a()
                    synchronized(recomposer.c) {
                        if (recomposer.d === job) {
                            recomposer.d = null
                        }
                        if (recomposer.y() != null) {
                            rs.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    jb1.s(recomposer.y)
                }
                return Unit
            }

            9 -> return repeatWhileResumed()
            10 -> return collectSource(scope)
            else -> {
                val converter = secondArg as b52
                val latest = thirdArg as jx1
                val owner = firstArg as qm2
                val dragScope = scope as z42
                // The position of the latest event goes through converter.f and then converter.j,
                // and the result is applied to owner.a through dragScope.a.
                val delta = converter.j(converter.f((latest.e as om2).a))
                val state = owner.a
                state.h(state.f(dragScope.a(1, state.i(state.e(delta)))))
                // When the latest event's c flag is set, the drag ends after that single update.
                if ((latest.e as om2).c) {
                    return Unit
                }
                var next = pw2.n(i(owner.f, null, 22.toByte()))
                while (true) {
                    latest.e = next
                    val event = latest.e as om2
                    val tracker = owner.e
                    val time = event.b
                    val position = event.a
                    (tracker.e as bs2).a(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.f as bs2).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A pending event from qm2.e is tracked the same way and merged into the
                    // latest one through om2.a before the next update is applied.
                    val pending = qm2.e(owner.f)
                    if (pending != null) {
                        val pendingTracker = owner.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.e as bs2).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.f as bs2).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        latest.e = (latest.e as om2).a(pending)
                    }
                    val nextDelta = converter.j(converter.f((latest.e as om2).a))
                    val nextState = owner.a
                    nextState.h(nextState.f(dragScope.a(1, nextState.i(nextState.e(nextDelta)))))
                    // The loop only ends once an event with c set has been applied.
                    if ((latest.e as om2).c) {
                        return Unit
                    }
                    next = pw2.n(i(owner.f, null, 22.toByte()))
                }
            }
        }
    }

    /**
     * Returns at once when lifecycle.i is DESTROYED, without adding an observer.
     */
    private suspend fun repeatWhileResumed(): Any? {
        val lifecycle = firstArg as o01
        if (lifecycle.i == c01.DESTROYED) {
            return Unit
        }
        val launchedJob = jx1()
        val observer = jx1()
        try {
            val scope = secondArg as ix
            val block = thirdArg as pg0
            // Suspends on a cancellable made from the continuation. The ly1 observer gets the
            // ON_RESUME and ON_PAUSE events, the launchedJob holder, the scope and the block, and
            // it is stored in observer.e before it is added, so the finally block can find it.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = ql(1, gy2.x(continuation))
                cancellable.u()
                val lifecycleObserver = ly1(b01.ON_RESUME, launchedJob, scope, b01.ON_PAUSE, cancellable, df1(), block)
                observer.e = lifecycleObserver
                lifecycle.a(lifecycleObserver)
                cancellable.t()
            }
        } finally {
            // Whatever job launchedJob holds at the end gets f(null), and the stored observer is
            // removed from the lifecycle, whether the wait ends normally or throws.
            val job = launchedJob.e as nu0?
            if (job != null) {
                job.f(null)
            }
            val registered = observer.e as j01?
            if (registered != null) {
                lifecycle.f(registered)
            }
        }
        return Unit
    }

    private suspend fun collectSource(scope: Any?): Any? {
        val source = receiver as xq1
        // Casts the scope and three fields into an f60, which ut0.w receives together with the
        // source.
        ut0.w(source, f60(scope as ix, firstArg as si2, secondArg as o71, thirdArg as is1, null, 2.toByte()))
        return Unit
    }
}
