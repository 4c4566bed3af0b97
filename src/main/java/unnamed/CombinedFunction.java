/*
 * Several one-argument handlers run as one, in order (kind 0); answers Unit.
 */
package unnamed;

public final class CombinedFunction implements OneArgFunction {
    public final OneArgFunction[] handlers;
    public final byte kind;

    public CombinedFunction(OneArgFunction[] handlers, byte kind) {
        this.handlers = handlers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        for (OneArgFunction handler : handlers) {
            handler.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
