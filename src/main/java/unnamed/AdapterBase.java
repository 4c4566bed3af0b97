/*
 * Base of the connection adapters: wraps one SuspendCallable connection and hands each prepared
 * statement call on to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AdapterBase implements SuspendCallable {
    public final SuspendCallable delegate;

    public AdapterBase(SuspendCallable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object call(String sql, OneArgFunction block, Continuation continuation) {
        return delegate.call(sql, block, continuation);
    }
}
