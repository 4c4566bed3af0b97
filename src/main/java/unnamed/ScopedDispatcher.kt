/*
 * Holds a scheduler, a block and a mutable dispatcher, and tracks a busy flag around scoped runs.
 * A static helper consumes every pointer of a touch event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ScopedDispatcher internal constructor(
    val scope: Scheduler,
    val block: suspend CoroutineScope.() -> Unit,
    var dispatcher: DensityScope
) {
    @PublishedApi
    internal var busy = false

    @PublishedApi
    internal val listeners = ContractResult(6)

    @PublishedApi
    internal suspend fun runWithBusyFlag(block: suspend CoroutineScope.() -> Unit) {
        busy = true
        try {
            // coroutineScope waits for all children the block launches before returning, so busy stays
            // set while they run.
            coroutineScope { block() }
        } finally {
            busy = false
        }
    }

    companion object {
        @JvmStatic
        fun invokeAll(touchEvent: TouchEventClassifier) {
            val pointers = touchEvent.pointerList
            for (index in 0 until pointers.size) {
                pointers[index].consume()
            }
        }
    }
}
