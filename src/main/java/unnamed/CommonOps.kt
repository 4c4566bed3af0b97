/*
 * An R8-merged holder as UiHelpers.kt calls it: samePosition, whether two selection anchors (Compose
 * foundation's Selection.AnchorInfo, here DateBound) point at the same character of the same
 * selectable, and runScoped, kotlinx.coroutines' coroutineScope running a GestureTask in a child scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

object CommonOps {
    @JvmStatic
    fun samePosition(start: DateBound?, end: DateBound?): Boolean =
        start === end || (start != null && end != null && start.offset == end.offset &&
            start.selectableId == end.selectableId)

    @JvmStatic
    suspend fun runScoped(task: GestureTask) {
        coroutineScope { task.run(this) }
    }
}
