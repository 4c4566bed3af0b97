/*
 * Pairs an Owner with a Throwable and forwards every Owner call to the wrapped context. plus and
 * minusKey return the wrapped context's results, so the failure is not carried into them; it is
 * reachable only through the failure field.
 */
package unnamed;

public final class ExceptionContext
implements Owner {
    public final Owner context;
    public final Throwable failure;

    public ExceptionContext(Owner context, Throwable failure) {
        this.context = context;
        this.failure = failure;
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final Owner plus(Owner context) {
        return this.context.plus(context);
    }

    @Override
    public final Owner minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return this.context.fold(operation, initial);
    }
}
