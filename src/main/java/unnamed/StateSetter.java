/*
 * onValueChange of a text field: the typed text becomes the state's value (the kind only tells the
 * fields apart: 8 From, 9 Until, 10 duration, 11 buffer in Find Time).
 */
package unnamed;

public final class StateSetter implements OneArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
