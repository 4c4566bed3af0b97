/*
 * The change signals of CalendarObserverLoop.kt (the agenda's watch on the Android calendar provider):
 * CalendarObserver, a ContentObserver on the events that posts one signal to the loop's channel per
 * change (the channel keeps the newest), and CalendarPoller, the loop's iterator over those signals
 * (hasNext suspends until a signal comes or the channel closes).
 */
package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class CalendarObserver(
    private val signals: SendChannel<Any?>,
    handler: Handler?,
    /** The observer's kind; 0 = calendar events changed. */
    val kind: Int,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(UnitValue.INSTANCE)
    }
}

class CalendarPoller(signals: ReceiveChannel<Any?>) {
    private val iterator = signals.iterator()

    /** A suspend call started in continuation: true for a signal, false once closed, or COROUTINE_SUSPENDED. */
    fun hasNext(continuation: Continuation<Any?>): Any? = iterator.hasNext(continuation)

    fun next(): Any? = iterator.next()
}
