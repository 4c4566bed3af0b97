package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Every lookup and combination delegates to the wrapped context. These methods never consult the
 * failure.
 */
public final class ExceptionContext
implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable failure;

    public ExceptionContext(CoroutineContext context, Throwable failure) {
        this.context = context;
        this.failure = failure;
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return this.context.fold(initial, operation);
    }
}
