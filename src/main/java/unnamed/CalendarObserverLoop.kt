/*
 * Watches the device calendar's events and refreshes the agenda when they change, written out as a
 * coroutine state machine. On the first run it returns at once unless androidCalendarsEnabled is
 * true and READ_CALENDAR is granted. A content observer feeds a channel, and a poller reads that
 * channel. Each notification waits 2 s, drops what piled up, then waits until 30 s have passed
 * since the last refresh before calling refreshAgenda. Locals are copied into fields and label is
 * set before every suspending call, because invokeSuspend is re-entered from the top on resume.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.content.Context as CalendarContext
import unnamed.PermissionChecks as Helpers

class CalendarObserverLoop(
    val viewModel: CalendarViewModel2,
    val appContext: CalendarContext,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * These four fields hold the locals: they are written just before each suspension and read
     * back when label is 1, 2 or 3.
     */
    var channel: EventChannel? = null
    var observer: CalendarObserver? = null
    var poller: CalendarPoller? = null
    var lastRefresh = 0L
    /**
     * 0 on the first run; 1, 2 and 3 name the suspension point the next resume continues from
     * (hasNext, the 2 s pause, the rate-limit wait).
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as CalendarObserverLoop).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return CalendarObserverLoop(viewModel, appContext, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val vm = viewModel
        val enabled = vm.androidCalendarsEnabled
        val state = label
        val done = UnitValue.INSTANCE
        val ctx: Context = appContext
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val channel: EventChannel
        val observer: CalendarObserver
        val poller: CalendarPoller
        var lastRefresh: Long
        if (state == 0.toByte()) {
            ResultChecks.throwOnFailure(result)
            if (!(enabled.value as Boolean)) {
                return done
            }
            if (Helpers.checkSelfPermission(ctx, "android.permission.READ_CALENDAR") != 0) {
                return done
            }
            val created = CommonUtils.createChannel(-1, 6, null)
            channel = created
            val uiCommands = Handler(Looper.getMainLooper())
            observer = CalendarObserver(created, uiCommands, 0)
            try {
                // true also delivers changes to any URI below Events.CONTENT_URI, not only the
                // exact one.
                ctx.contentResolver.registerContentObserver(
                    CalendarContract.Events.CONTENT_URI,
                    true,
                    observer
                )
            } catch (ex: SecurityException) {
                created.cancel(null)
                return done
            }
            poller = try {
                CalendarPoller(created)
            } catch (ex: Throwable) {
                ctx.contentResolver.unregisterContentObserver(observer)
                channel.cancel(null)
                throw ex
            }
            // With 0 the first wait is 30000 minus the time since boot, clamped at 0, so once the
            // device has been up 30 s the first refresh is not delayed beyond the 2 s pause.
            lastRefresh = 0L
        } else if (state == 1.toByte() || state == 2.toByte() || state == 3.toByte()) {
            lastRefresh = this.lastRefresh
            poller = this.poller!!
            observer = this.observer!!
            channel = this.channel!!
        } else {
            Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            var hasMore: Any? = null
            // 1: ask for the next change, 2: answer is ready, 3: drain and wait before refreshing
            var step: Int
            // Turns the resume label into the step to continue from; label 3 means the rate-limit
            // wait just ended, so the refresh runs here before looping back to step 1.
            when (state.toInt()) {
                0 -> step = 1
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    hasMore = result
                    step = 2
                }
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    step = 3
                }
                else -> {
                    ResultChecks.throwOnFailure(result)
                    if ((enabled.value as Boolean) && (vm.androidCalendarsFound.value as Boolean)) {
                        vm.refreshAgenda()
                        lastRefresh = SystemClock.elapsedRealtime()
                    }
                    step = 1
                }
            }
            while (true) {
                if (step == 1) {
                    this.channel = channel
                    this.observer = observer
                    this.poller = poller
                    this.lastRefresh = lastRefresh
                    this.label = 1
                    // The result is a Boolean, or the suspended marker, in which case the answer
                    // comes back later as result with label 1; false ends the loop and leads to
                    // the cleanup at the end.
                    hasMore = poller.hasNext(this)
                    if (hasMore === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    if (!(hasMore as Boolean)) {
                        break
                    }
                    poller.next()
                    this.channel = channel
                    this.observer = observer
                    this.poller = poller
                    this.lastRefresh = lastRefresh
                    this.label = 2
                    // The pause lets a burst of edits collapse into one refresh, since the drain
                    // below discards every notification that arrived meanwhile.
                    if (Delays.delay(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Drop change notifications that piled up meanwhile
                while (channel.tryReceive().isSuccess) {
                }
                // E.g. last refresh at 100000 ms and a change seen at 110000 ms: after the 2 s
                // pause, wait is 100000 + 30000 - 112000 = 18000 ms, so refreshes stay at least 30
                // s apart.
                val wait = lastRefresh + 30000L - SystemClock.elapsedRealtime()
                val delayMs = if (wait < 0L) 0L else wait
                this.channel = channel
                this.observer = observer
                this.poller = poller
                this.lastRefresh = lastRefresh
                this.label = 3
                if (Delays.delay(delayMs, this) === suspended) {
                    return suspended
                }
                // The flags are read again because they may have changed during the wait;
                // lastRefresh moves only when a refresh actually runs.
                if ((enabled.value as Boolean) && (vm.androidCalendarsFound.value as Boolean)) {
                    vm.refreshAgenda()
                    lastRefresh = SystemClock.elapsedRealtime()
                }
                step = 1
            }
        } catch (ex: Throwable) {
            // Any failure, cancellation included, unregisters the observer and cancels the channel
            // before propagating, so nothing stays registered.
            ctx.contentResolver.unregisterContentObserver(observer)
            channel.cancel(null)
            throw ex
        }
        ctx.contentResolver.unregisterContentObserver(observer)
        channel.cancel(null)
        return done
    }
}
