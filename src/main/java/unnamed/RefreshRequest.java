/*
 * The bound reference CalendarViewModel2::refreshConnectionStatus (NoArgFunction), the connection
 * screen's refresh button.
 */
package unnamed;

/**
 * Invoking runs refreshConnectionStatus on the receiver, which is cast to CalendarViewModel2 at
 * call time, and yields Unit.
 */
public final class RefreshRequest extends FunctionReference implements NoArgFunction {
    public RefreshRequest(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((CalendarViewModel2) this.receiver).refreshConnectionStatus();
        // Unit is the result whatever the refresh call returns.
        return kotlin.Unit.INSTANCE;
    }
}
