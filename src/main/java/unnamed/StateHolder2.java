/*
 * Builds state requests and turns each into a record, reusing the record from the previous pass
 * when it still fits. createState and createProvider make requests; resolve compares a request
 * with the previous record and either keeps or updates that record or builds a fresh
 * StatefulRecord, ProviderRecord or ValueRecord.
 */
package unnamed;

public abstract class StateHolder2 {

    public final StateStore store;

    public StateHolder2(Producer producer) {
        this.store = new StateStore(producer);
    }

    /**
     * isNullValue marks an explicit null initial value; requests made here are always state
     * requests.
     */
    public StateRequest createState(Object initialValue) {
        boolean isNull = initialValue == null;
        return new StateRequest(this, initialValue, isNull, null, null, true);
    }

    public StateRecord getSnapshot() {
        return this.store;
    }

    /**
     * Provider requests carry no value and are not state requests, so resolve reuses a
     * ProviderRecord only for this exact provider.
     */
    public final StateRequest createProvider(Function1 provider) {
        return new StateRequest(this, null, false, null, provider, false);
    }

    // Reuses the previous record when it still matches the request, otherwise builds a new one
    public final StateRecord resolve(StateRequest input, StateRecord previous) {
        StateRecord result;

        if (previous instanceof StatefulRecord) {
            // A previous stateful record survives a state request by taking the new value into its
            // flow, keeping the same record object.
            if (input.isState) {
                StatefulRecord sr = (StatefulRecord) previous;
                BooleanStateFlow flow = sr.store;
                flow.setValue(input.getValue());
                result = sr;
            } else {
                result = null;
            }
        } else if (previous instanceof ValueRecord) {
            // A value record is reused only for a non-state request that has a value or an
            // explicit null, and only when that value is equivalent to the stored one.
            if ((input.isNullValue || input.initialValue != null) && !input.isState) {
                ValueRecord vr = (ValueRecord) previous;
                boolean equal = EffectUtils.areEquivalent(input.getValue(), vr.value);
                if (equal) {
                    result = vr;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } else if (previous instanceof ProviderRecord) {
            ProviderRecord pr = (ProviderRecord) previous;
            Function1 expected = pr.provider;
            // Provider identity, not equality, decides reuse: a new lambda instance always builds
            // a new record.
            if (input.provider == expected) {
                result = pr;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        if (result == null) {
            if (input.isState) {
                Object initial = input.initialValue;
                EqualityPolicy policy = input.policy;
                // Without a policy, state comparisons fall back to structural equality.
                if (policy == null) {
                    policy = EqualityPolicy.StructuralEqualityPolicy;
                }
                BooleanStateFlow flow = new BooleanStateFlow(initial, policy);
                result = new StatefulRecord(flow);
            } else {
                Function1 p = input.provider;
                if (p != null) {
                    result = new ProviderRecord(p);
                } else {
                    Object val = input.getValue();
                    result = new ValueRecord(val);
                }
            }
        }

        return result;
    }
}
