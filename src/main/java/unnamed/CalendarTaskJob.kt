/*
 * Holds eleven suspend blocks in one class; tag chooses which one t copies and v runs. The four
 * generic fields firstArg, secondArg, holder and owner carry each block's inputs, and some blocks
 * also use holder and owner to keep locals across a suspension. i builds a fresh copy through t
 * and runs v on it; for tags 0, 3, 4 and 9, t stores the invoked receiver or scope in owner. v may
 * return the COROUTINE_SUSPENDED marker and is then called again with the result, with started
 * picking the resume branch. The blocks include deleting a calendar event, loading lookups and a
 * status report into states, draining events until an end event, and building a text selection
 * from a packed range.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

// Several suspend blocks share this class; tag selects which one runs.
class CalendarTaskJob : bm2, ij0 {

    /**
     * Set right before each suspending call. A copy from t starts false, so every run begins in
     * the first-entry branch.
     */
    var started = false
    /**
     * Ranges from 0 to 10. t treats any tag past 9 as 10, and i handles every tag except 0, 3 and
     * 4 the same way.
     */
    val tag: Byte
    /**
     * What these four fields hold depends on tag. For example, tag 5 has the view model in owner,
     * the CalendarInfo in holder, the event in firstArg and a ti0 callback in secondArg.
     */
    val firstArg: Any?
    val secondArg: Any?
    var holder: Any? = null
    var owner: Any? = null

    /**
     * Tag 9 form: keeps the pointer scope, the press handler and the tap handler; owner receives
     * the scope later, from t.
     */
    constructor(pointerScope: hw1?, onPress: jj0?, onTap: ej0?, completion: ex?) : super(2, completion) {
        tag = 9
        firstArg = pointerScope
        secondArg = onPress
        holder = onTap
    }

    /**
     * Tag 3 form: keeps the event slot and the source. holder and owner start null and are filled
     * only while the block waits on the channel.
     */
    constructor(eventRef: s32?, source: x70?, completion: ex?) : super(2, completion) {
        tag = 3
        firstArg = eventRef
        secondArg = source
    }

    /**
     * Generic form used by t for tags 0, 4 and 6; it leaves owner null until t sets it.
     */
    constructor(holder: Any?, firstArg: Any?, secondArg: Any?, completion: ex?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.holder = holder
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Generic form for the tags that carry all four values.
     */
    constructor(
        owner: Any?,
        holder: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: ex?,
        tag: Byte
    ) : super(2, completion) {
        this.tag = tag
        this.owner = owner
        this.holder = holder
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun i(value: Any?, completion: Any?): Any? {
        val tag = this.tag
        val unit = kx2.a
        when (tag.toInt()) {
            0 -> {
                val receiver = value as h9?
                (t(completion as ex?, receiver) as CalendarTaskJob).v(unit)
                // Tag 0 always reports suspension to its caller, whatever v returned.
                return py.COROUTINE_SUSPENDED
            }
            3 -> {
                val receiver = value as ej0?
                return (t(completion as ex?, receiver) as CalendarTaskJob).v(unit)
            }
            4 -> {
                val command = value as bg2?
                return (t(completion as ex?, command) as CalendarTaskJob).v(unit)
            }
            else -> {
                val scope = value as oy?
                return (t(completion as ex?, scope) as CalendarTaskJob).v(unit)
            }
        }
    }

    /**
     * Each branch passes the fields back in the order its constructor expects, so the copy sees
     * the same layout. Tags 0, 3, 4 and 9 keep the invoked value in owner, tags 1, 2, 5, 7, 8 and
     * 10 copy the captured owner, and tag 6 starts with none.
     */
    override fun t(completion: ex?, value: Any?): ex {
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        when (tag.toInt()) {
            0 -> {
                val job = CalendarTaskJob(holder as ej0?, firstArg as p8?, secondArg as x21?, completion, 0)
                job.owner = value
                return job
            }
            1 -> return CalendarTaskJob(owner, holder as vb?, firstArg as ni1?, secondArg as ni1?, completion, 1)
            2 -> return CalendarTaskJob(
                owner as jt?,
                holder as ScrollCaptureSession?,
                firstArg as Rect?,
                secondArg as Consumer<*>?,
                completion,
                2
            )
            3 -> {
                val job = CalendarTaskJob(firstArg as s32?, secondArg as x70?, completion)
                job.owner = value
                return job
            }
            4 -> {
                val job = CalendarTaskJob(holder as wd0?, firstArg as hj2?, secondArg as Float?, completion, 4)
                job.owner = value
                return job
            }
            5 -> return CalendarTaskJob(
                owner as CalendarViewModel?,
                holder as CalendarInfo?,
                firstArg as CalendarEvent?,
                secondArg as ti0?,
                completion,
                5
            )
            6 -> return CalendarTaskJob(holder as Context?, firstArg as List<*>?, secondArg as ni1?, completion, 6)
            7 -> return CalendarTaskJob(owner as Context?, holder as ej0?, firstArg as ni1?, secondArg as ni1?, completion, 7)
            8 -> return CalendarTaskJob(owner as id2?, holder as s32?, firstArg as s32?, secondArg as r32?, completion, 8)
            9 -> {
                val job = CalendarTaskJob(firstArg as hw1?, secondArg as jj0?, holder as ej0?, completion)
                job.owner = value
                return job
            }
            else -> return CalendarTaskJob(owner as s32?, holder as t22?, firstArg as v31?, secondArg as r33?, completion, 10)
        }
    }

    override fun v(result: Any?): Any? {
        val unit = kx2.a
        val suspended = py.COROUTINE_SUSPENDED
        val firstArg = this.firstArg
        val secondArg = this.secondArg
        when (tag.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                } else {
                    g21.I(result)
                    // owner is the receiver that t stored from i.
                    val receiver = owner as h9?
                    val block = n8(receiver, holder as ej0?, firstArg as p8?, secondArg as x21?, null, 0)
                    started = true
                    if (sw0.r(block, this) === suspended) {
                        return suspended
                    }
                }
                nd.o()
                return null
            }
            1 -> {
                // owner is the target value, and holder is the vb whose e.value the target is
                // compared with.
                val targetValue = owner
                val animatable = holder as vb
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                } else {
                    g21.I(result)
                    // When sw0.f holds for the target and the current value, the block returns at
                    // once and the listener is never called.
                    if (sw0.f(targetValue, animatable.e.value)) {
                        return unit
                    }
                    // The spec is read from its state once, when the block starts.
                    val spec = (firstArg as ni1).value as dc?
                    started = true
                    if (vb.a(animatable, targetValue, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after vb.a returns, so a listener swapped in meanwhile
                // is the one called, with animatable.d().
                val listener = (secondArg as ni1).value as ej0?
                if (listener != null) {
                    listener.o(animatable.d())
                }
                return unit
            }
            2 -> {
                val captured: Any?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                    captured = result
                } else {
                    g21.I(result)
                    val callback = owner as jt
                    val session = holder as ScrollCaptureSession?
                    val rect = firstArg as Rect
                    // The Rect's four edges are copied into an xv0 in left, top, right, bottom
                    // order.
                    val area = xv0(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = callback.a(session, area, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val area = captured as xv0?
                (secondArg as Consumer<Any?>).accept(e31.q(area))
                return unit
            }
            3 -> {
                // Tag 3: eventRef.e holds the current event. Each pass hands a c70 to onEvent,
                // then pulls the next event from the source's channel.
                val eventRef = firstArg as s32
                val onEvent: ej0
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the saved slot receives the value that was read, so the loop
                    // continues with the new event.
                    val resumedRef = holder as s32
                    onEvent = owner as ej0
                    g21.I(result)
                    resumedRef.e = result as f70?
                } else {
                    g21.I(result)
                    onEvent = owner as ej0
                }
                var outcome: Any? = unit
                while (true) {
                    val event = eventRef.e
                    // An e70 or a b70 ends the loop with unit.
                    if (event is e70 || event is b70) {
                        break
                    }
                    val delta: c70? = if (event is c70) event else null
                    if (delta != null) {
                        onEvent.o(delta)
                    }
                    val channel = (secondArg as x70).y
                    val next: f70?
                    if (channel != null) {
                        // onEvent and eventRef are saved in owner and holder before suspending,
                        // because the resume branch reads them back from there.
                        owner = onEvent
                        holder = eventRef
                        started = true
                        val received = channel.h(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as f70?
                    } else {
                        next = null
                    }
                    eventRef.e = next
                }
                return outcome
            }
            4 -> {
                val shared = firstArg as hj2
                if (started) {
                    if (started) {
                        g21.I(result)
                        return unit
                    }
                    nd.n("call to 'resume' before 'invoke' with coroutine")
                } else {
                    g21.I(result)
                    // owner is the bg2 given to i, and its ordinal picks the action. Ordinal 0
                    // waits on upstream.a with the shared hj2, 1 does nothing, 2 calls shared.i
                    // with the Float from secondArg, and any other value reaches nd.l().
                    val ordinal = (owner as bg2).ordinal
                    if (ordinal == 0) {
                        val upstream = holder as wd0
                        started = true
                        if (upstream.a(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = secondArg as Float?
                        if ((initial as Any?) === yf2.a) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.i(null, initial)
                        return unit
                    }
                    nd.l()
                }
                return null
            }
            5 -> {
                // Tag 5 deletes firstArg's event from holder's calendar.
                val viewModel = owner as CalendarViewModel
                val busy = viewModel.busy
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    g21.I(result)
                    // busy is set only on first entry; on resume it is already true.
                    busy.value = true
                }
                try {
                    val written: Any?
                    if (resumed) {
                        g21.I(result)
                        written = result
                    } else {
                        // Refuses when the calendar's id is among the filter's hidden ids. The
                        // IllegalStateException lands in the catch below, so its text becomes the
                        // error message, and the delete, the ti0 callback and the refresh are all
                        // skipped.
                        if ((viewModel.calendarFilter.value as CalendarFilter).hiddenCalendarIds.contains((holder as CalendarInfo).id)) {
                            throw IllegalStateException("Show this calendar before removing an event")
                        }
                        val calendar = holder as CalendarInfo?
                        val event = firstArg as CalendarEvent?
                        val action = EventAction.DELETE
                        // Set before the call, so a resume reads written from result.
                        started = true
                        written = CalendarViewModel.writeEvent(
                            viewModel, calendar, event, action, null, null, null, null, null, null, this, 504
                        )
                        if (written === suspended) {
                            return suspended
                        }
                    }
                    // The cast only checks the result's type. ti0.a() and refresh run whenever
                    // writeEvent returns without throwing.
                    written as Boolean
                    (secondArg as ti0).a()
                    viewModel.refresh()
                } catch (e: Exception) {
                    // Any Exception becomes the error text, with a fallback text when it has no
                    // message, and busy is cleared after the try.
                    try {
                        val errorMessage = viewModel.errorMessage
                        val message = e.message
                        errorMessage.value = message ?: "Event was not removed"
                    } catch (inner: Throwable) {
                        busy.value = false
                        throw inner
                    }
                } catch (e: Throwable) {
                    // Any other throwable clears busy and propagates.
                    busy.value = false
                    throw e
                }
                busy.value = false
                return unit
            }
            6 -> {
                val targetState: ni1
                val loaded: Any?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    targetState = owner as ni1
                    g21.I(result)
                    loaded = result
                } else {
                    g21.I(result)
                    targetState = secondArg as ni1
                    val task = ItemLookupTask(holder as Context?, firstArg as List<*>?, null)
                    // Stored before suspending, because the resume branch reads targetState back
                    // from owner and writes the loaded map into it.
                    owner = targetState
                    started = true
                    loaded = rw0.N(g20.g, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val map = loaded as Map<*, *>?
                targetState.value = map
                return unit
            }
            7 -> {
                val loaded: Any?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                    loaded = result
                } else {
                    g21.I(result)
                    val context = owner as Context?
                    started = true
                    loaded = rw0.N(g20.g, StatusReportTask(context, true, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // summary always goes into firstArg's state, and detail goes to holder's callback
                // only when it is non-null. secondArg's state is set false last, and only if the
                // task returned normally.
                val report = loaded as StatusReport
                val summaryState = firstArg as ni1
                val summary = report.summary
                summaryState.value = summary
                val detail = report.detail
                if (detail != null) {
                    (holder as ej0).o(detail)
                }
                (secondArg as ni1).value = false
                return unit
            }
            8 -> {
                // Tag 8: rangeRef holds the current packed as2 range, textRef the text, and idRef
                // the selectable id.
                val rangeRef = firstArg as s32
                val textRef = holder as s32
                val idRef = secondArg as r32
                val manager = owner as id2
                val state = manager.e
                val range: as2?
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g21.I(result)
                    range = result as as2?
                } else {
                    g21.I(result)
                    val resolver = manager.y
                    // Without manager.y, no range is computed and the selection is left as it is.
                    if (resolver == null) {
                        range = null
                    } else {
                        val text = textRef.e as CharSequence
                        val packed = (rangeRef.e as as2).a
                        started = true
                        val computed: Any?
                        if (text.length == 0 || as2.c(packed)) {
                            computed = null
                        } else {
                            val request = lv1(packed, null, resolver, text)
                            computed = rw0.N(resolver.a, w70(resolver, request, null, 3), this)
                        }
                        if (computed === suspended) {
                            return suspended
                        }
                        range = computed as as2?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    // Nothing changes when as2.a finds the computed range equal to the current
                    // one.
                    if (!as2.a(packed, rangeRef.e)) {
                        val info = state.c.e(idRef.e) as jh1?
                        if (info != null && info.e() === textRef.e) {
                            val layout = info.c.a() as sr2?
                            if (layout != null) {
                                // The packed range holds the start in the high 32 bits and the end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, packed = (5L shl 32) or 12L gives start 5 and end
                                // 12, and each is turned into an anchor with e31.k on the layout.
                                val startAnchor = cc2(e31.k(layout, start), start, idRef.e)
                                val end = (packed and 0xffffffffL).toInt()
                                val selectableId = idRef.e
                                val selection = dc2(startAnchor, cc2(e31.k(layout, end), end, selectableId), false)
                                // The new map holds only this id's selection. It replaces
                                // state.k.value and is sent to manager.h, and then manager.v is
                                // cleared.
                                val selections = th1()
                                selections.i(selectableId, selection)
                                state.k.value = selections
                                manager.h.o(selection)
                                manager.v = null
                            }
                        }
                    }
                }
                return unit
            }
            9 -> {
                val pointerScope = firstArg as hw1
                var outcome: Any? = unit
                if (started) {
                    if (started) {
                        g21.I(result)
                    } else {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g21.I(result)
                    val scope = owner as oy?
                    val pressScope = oy1(pointerScope)
                    val block = rn2(scope, pressScope, secondArg as jj0?, holder as ej0?, null)
                    started = true
                    if (h43.j(pointerScope, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns unit unless h43.j suspended.
                return outcome
            }
            else -> {
                // Tag 10: registry.g().f(entry) runs on every exit (a normal return, a throw from
                // the call, or a throw on resume), but not while the block is suspended.
                val entry = secondArg as r33?
                val registry = firstArg as v31
                val node = holder as t22
                if (started) {
                    if (!started) {
                        nd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        g21.I(result)
                    } catch (e: Throwable) {
                        registry.g().f(entry)
                        throw e
                    }
                } else {
                    g21.I(result)
                    val pending = (owner as s32).e as fg1?
                    if (pending != null) {
                        pending.f = sw0.d(node.x)
                    }
                    try {
                        started = true
                        val block = s22(node, null)
                        // The job is taken from this block's own f and passed into n8 together
                        // with node and the s22 block.
                        val job = g21.y(this.f)
                        var outcome = rw0.N(node.a, n8(node, block, job, null, 7), this)
                        // Any outcome other than suspension is turned into unit, so only the
                        // suspension marker is passed back.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.g().f(entry)
                        throw e
                    }
                }
                registry.g().f(entry)
                return unit
            }
        }
    }
}
