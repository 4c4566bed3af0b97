/*
 * Compose foundation's detectDownAndDragGesturesWithObserver (kind 10) under UiHelpers' name: SyncTask
 * kind 10 (CalendarMigrationCoroutine body 9 in the other version), run in its own scope, which starts the two watchers of
 * TextDragGestureTask (presses: onDown / onUp; drags: onStart, onDrag, onStop / onCancel).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GestureTask(
    val host: PointerInputScope,
    val observer: DragObserver,
    completion: Any?,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        check(kind == 10) { "GestureTask kind $kind is not used" }
        (SyncTask(host, observer, null, 10) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}
