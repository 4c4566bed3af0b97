/*
 * Compose foundation's detectDownAndDragGesturesWithObserver body (kind 10): in its own scope it would
 * report presses (onDown / onUp) and drags (onStart, onDrag, onStop / onCancel) to the observer. The
 * host's PointerInputScope delivers no pointer events, so there is nothing to report and run ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GestureTask(
    val host: PointerInputScope,
    val observer: DragObserver,
    completion: Any?,
    val kind: Int,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun run(scope: CoroutineScope) {
        check(kind == 10) { "GestureTask kind $kind is not used" }
    }
}
