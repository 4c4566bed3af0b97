/*
 * Dialog open / close actions of the event editor (NoArgFunction): kind 26 opens the template picker
 * (true); 27 and 29 close the template picker and the import dialog (false); 28 forgets the pending
 * template id (null).
 */
package unnamed;

public final class StateReset implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateReset(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 26 ? Boolean.TRUE : kind == 28 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
