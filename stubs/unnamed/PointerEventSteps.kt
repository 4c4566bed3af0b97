/*
 * Stand-in for Compose's pointer-input helpers as the decompiled .kt files call them: isPointerUp
 * (foundation's PointerEvent.isPointerUp, the tap detectors' test: no pressed change for the pointer),
 * awaitPointerEvent(pass, continuation) (the scope's suspend call in the caller's continuation: the
 * event, or COROUTINE_SUSPENDED), and PointerEventChecks.matches (foundation's isPrecisionPointer: the
 * event comes from a mouse, so the selection leaves touch mode).
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun isPointerUp(event: PointerEvent, pointerId: Long): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true

fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
    val scope = this
    return (suspend { scope.awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation)
}

object PointerEventChecks {
    private const val MOUSE = 2

    /** Whether a mouse pointer made the event (isPrecisionPointer); null counts as no. */
    @JvmStatic
    fun matches(event: PointerEvent?): Boolean = event != null && event.changes.any { it.type == MOUSE }
}
