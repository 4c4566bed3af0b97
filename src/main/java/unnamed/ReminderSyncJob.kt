/*
 * Keeps a coroutine scope and three untyped values, and passes them with each given pointer scope
 * to JobGroup.start.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

class ReminderSyncJob(
    private val scope: CoroutineScope,
    private val sharing: Any,
    private val action: Any,
    private val config: Any
) {

    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        JobGroup.start(pointerScope, scope, sharing, action, config)
    }
}
