/*
 * Closes one of the event details dialogs: sets its visibility state to false. kind (19 action, 20 time,
 * 22 date, 23 source, 24 info, 25 export, 26 description) only tells the call sites apart.
 */
package unnamed;

public final class StateSetterLambda implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
