/*
 * Stand-in for Compose UI's pointer event types (androidx.compose.ui.input.pointer): a pointer event
 * with its changes, the pass and type of an event, a pointer change, the scope that awaits events and
 * the change tests (changedToUpIgnoreConsumed, isOutOfBounds). Plain data: no input reaches it here,
 * so awaitPointerEvent suspends until events are sent through AwaitPointerEventScope.Queue.send.
 */
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.channels.Channel

enum class PointerEventPass { Initial, Main, Final }

@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Unknown = PointerEventType(0)
        val Press = PointerEventType(1)
        val Release = PointerEventType(2)
        val Move = PointerEventType(3)
        val Enter = PointerEventType(4)
        val Exit = PointerEventType(5)
        val Scroll = PointerEventType(6)
    }
}

/** One pointer's change: id, position (packed Offset), pressed now and before, pointer type, consumed flag. */
class PointerInputChange(
    val id: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    /** PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    val type: Int = 1
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown)

/** The scope a pointer handler awaits events in; size is a packed IntSize, the padding a packed Size. */
interface AwaitPointerEventScope {
    val size: Long
    val extendedTouchPadding: Long
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** A scope fed by hand: send queues an event, awaitPointerEvent takes the next one. */
    class Queue(override val size: Long = 0L, override val extendedTouchPadding: Long = 0L) : AwaitPointerEventScope {
        private val events = Channel<PointerEvent>(Channel.UNLIMITED)

        fun send(event: PointerEvent) {
            events.trySend(event)
        }

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()
    }
}

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

/** Whether the change lies outside the size (packed IntSize) grown by the padding (packed Size). */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((position ushr 32).toInt())
    val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
    val width = (size ushr 32).toInt().toFloat()
    val height = (size and 0xFFFFFFFFL).toInt().toFloat()
    val padX = Float.fromBits((extendedTouchPadding ushr 32).toInt())
    val padY = Float.fromBits((extendedTouchPadding and 0xFFFFFFFFL).toInt())
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}
