/*
 * The block that transformLatest launches for one upstream value (kotlinx.coroutines'
 * ChannelFlowTransformLatest, the launch inside its collector, ChangedKeysCollector's kind 0): runs
 * the flow's transform for that value into the downstream collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LatestValueBlock(
    private val flow: LatestTransformFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
