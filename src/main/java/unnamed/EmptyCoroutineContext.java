/*
 * Singleton empty coroutine context with no elements: plus returns the other context, get finds
 * nothing, minusKey returns itself and fold returns the initial value untouched.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Throws NullPointerException on a null argument rather than returning it.
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public final CoroutineContextElement get(MagnifierFactory key) {
        key.getClass();
        return null;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(MagnifierFactory key) {
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        // Every use is the single INSTANCE and equals is identity, so a constant hash is
        // consistent.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

}
