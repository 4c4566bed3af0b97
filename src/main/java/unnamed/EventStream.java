/*
 * kotlinx's Flow.collect as a state machine calls it: hands every value of flow to collector;
 * returns Unit when the flow completes, or COROUTINE_SUSPENDED while it waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventStream {
    private EventStream() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectAll(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
