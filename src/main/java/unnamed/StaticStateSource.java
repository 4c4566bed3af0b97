/*
 * State source that always returns the state given at construction and reports itself as never
 * skippable.
 */
package unnamed;

public final class StaticStateSource implements StateSource {
    public final StateValue state;

    public StaticStateSource(StateValue stateValue) {
        this.state = stateValue;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final StateValue getState() {
        return this.state;
    }
}
