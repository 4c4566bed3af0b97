/*
 * Stand-in for Compose UI's pointer event helpers as UiHelpers.kt reads them (the types themselves are
 * androidx.compose.ui.input.pointer's): ChangeChecks.isReleased = changedToUp (the pointer went up and
 * the change is not consumed), awaitEvent = awaitPointerEvent, and `type and mask`, the event type's
 * bits (PointerEventType is an Int value class in Compose).
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange

object ChangeChecks {
    @JvmStatic
    fun isReleased(change: PointerInputChange): Boolean =
        !change.isConsumed && change.previousPressed && !change.pressed
}

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

infix fun PointerEventType.and(mask: Int): Int = value and mask
