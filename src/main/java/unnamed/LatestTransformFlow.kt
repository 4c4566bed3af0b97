/*
 * kotlinx.coroutines' ChannelFlowTransformLatest as its collector (ChangedKeysCollector's kind 0)
 * uses it: the transform that runs for each upstream value, emitting into the downstream collector.
 * A block started for one value is cancelled when the next value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LatestTransformFlow(
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
)
