/*
 * Turns repeated evaluations of block into a flow: tracker.read runs block together with the
 * changes channel, and each value received from that channel triggers another read. A new result
 * is emitted only when it differs from the previous one. Whether collection ends or fails, the
 * finally block unregisters and disposes the observer.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

// Emits the block's value, then emits it again each time it changes after a change notification.
internal class SnapshotChangeFlow(private val block: () -> Any?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val tracker = SnapshotReadTracker()
        tracker.observer = ApplyObserver()
        // With capacity 1, one notification can wait here while a read or emit is still running.
        val changes = Channel<Any>(1)
        try {
            var lastValue = tracker.read(changes, block)
            collector.emit(lastValue)
            while (true) {
                changes.receive()
                val newValue = tracker.read(changes, block)
                if (newValue == lastValue) {
                    continue
                }
                collector.emit(newValue)
                lastValue = newValue
            }
        } finally {
            tracker.observer?.unregister(changes)
            val observer = tracker.observer
            if (observer == null) {
                error("Called dispose on a manager that has been disposed of")
            }
            observer.dispose()
            tracker.observer = null
        }
    }
}
