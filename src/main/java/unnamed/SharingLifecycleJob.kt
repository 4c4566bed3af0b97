/*
 * Turns a subscriber count into sharing commands: a positive count emits START; otherwise it emits
 * STOP, since a zero delay returns at once, and then waits Long.MAX_VALUE milliseconds before
 * resetting replay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingLifecycleJob(private val owner: Any) {

    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(0L)
        collector.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
