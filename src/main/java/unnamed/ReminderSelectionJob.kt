/*
 * Follows one tracked pointer through a gesture, writing into shared refs: first holds the tracked
 * change, second its latest change or null, and sink is set on a release. Each round reads the
 * Main pass, then the Final pass. The loop stops when all pointers are up, when any change is
 * consumed or out of bounds, on a release, or when the Final pass shows consumption.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.jvm.internal.Ref

class ReminderSelectionJob(
    private val sink: Ref.BooleanRef,
    private val first: Ref.ObjectRef<PointerInputChange>,
    private val second: Ref.ObjectRef<PointerInputChange?>
) {

    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        var done = false
        while (!done) {
            val event = pointerScope.awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                done = true
            }
            if (event.changes.fastAny {
                    it.isConsumed || it.isOutOfBounds(pointerScope.size, pointerScope.extendedTouchPadding)
                }
            ) {
                done = true
            }
            // A release ends the wait and is reported through the sink flag.
            if (event.type == PointerEventType.Release) {
                sink.element = true
                done = true
            }
            // Awaited even when done is already set, because done is checked only at the top of
            // the loop, so the refs below still update this round.
            val finalEvent = pointerScope.awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.fastAny { it.isConsumed }) {
                done = true
            }
            // If isPointerUp reports the tracked id, tracking moves to a still-pressed pointer;
            // with none left, the loop ends.
            if (isPointerUp(event, first.element.id)) {
                val pressed = event.changes.fastFirstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                    continue
                }
                first.element = pressed
                second.element = pressed
            } else {
                second.element = event.changes.fastFirstOrNull { it.id == first.element.id }
            }
        }
    }
}
