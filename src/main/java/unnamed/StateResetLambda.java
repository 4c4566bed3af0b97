/*
 * Actions of the calendar list: kinds 11 (back) and 12 (close) hide the overlay (flag false), kind
 * 13 closes the colour dialog (no calendar being coloured).
 */
package unnamed;

public final class StateResetLambda implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateResetLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 13 ? null : Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
