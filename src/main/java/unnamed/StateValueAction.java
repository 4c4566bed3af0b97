/*
 * A click action that writes one held value into a state: in CalendarScreens' saved-groups list the
 * row's Remove button puts the row's group into pendingRemoval, which opens the removal confirmation.
 * kind is the byte tag of the call site (28), one body here. CalendarScreens names it
 * ComposableWrapper (another thing: a Compose slot wrapper). The left-out SetValueAction is the same
 * action typed for TaskRecord values.
 */
package unnamed;

public final class StateValueAction implements NoArgFunction {
    public final Object value;
    public final MutableState state;
    public final byte kind;

    public StateValueAction(Object value, MutableState state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
