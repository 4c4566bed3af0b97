/*
 * kotlinx flow combine's pieces as TaskBatchCoroutine.kt (the job that collects one of the combined
 * flows) names them: AnySendChannel (imported there as TaskFactory) is the channel of (index, value)
 * updates, complete(cause) closes it (SendChannel.close), and TaskBatchStep(channel, index) is the
 * collector that sends each value of flow number index as an IndexedValue and then yields, as
 * kotlinx's combineInternal does.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

typealias AnySendChannel = SendChannel<Any?>

/** Closes the channel (SendChannel.close): normally for a null cause, else failed with it. */
fun SendChannel<*>.complete(cause: Throwable?): Boolean = close(cause)

class TaskBatchStep(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
