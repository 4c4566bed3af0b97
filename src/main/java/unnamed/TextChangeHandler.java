/*
 * onValueChange / onCheckedChange of the search screen: stores the new value in its state (kind 12 the
 * query text, 13 the include-hidden switch).
 */
package unnamed;

public final class TextChangeHandler implements OneArgFunction {
    public final MutableState state;
    public final byte kind;

    public TextChangeHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object o(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
