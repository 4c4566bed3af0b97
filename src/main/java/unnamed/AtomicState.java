/*
 * A shared value swapped as a whole (kotlinx.coroutines' MutableStateFlow as the decompiled code reads
 * it: getValue and compareAndSet), handing on to a real MutableStateFlow, whose collectors see each
 * new value. ApiService.state is one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AtomicState {
    public final MutableStateFlow<Object> flow;

    public AtomicState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Sets update when the value is still expect (compared by equals, as MutableStateFlow does). */
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
