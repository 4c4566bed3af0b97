/*
 * kotlinx.coroutines' MutableStateFlow under its renamed name (the flows SavedStateHandle keeps per
 * key; PreferenceSync's keyed value map mode pushes a newly set value through h). Hands on to the
 * real MutableStateFlow in flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class hj2 {
    public final MutableStateFlow flow;

    public hj2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the flow's value. */
    public void h(Object value) {
        flow.setValue(value);
    }

    public Object getValue() {
        return flow.getValue();
    }
}
