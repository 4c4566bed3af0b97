/*
 * Dismiss actions of the main screen's dialogs: kind 16 hides the install prompt (flag false), kind
 * 17 clears the status message ("").
 */
package unnamed;

public final class StateAction implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 17 ? "" : Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
