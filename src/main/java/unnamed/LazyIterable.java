/*
 * A value computed on first use by its initializer and kept (kotlin's lazy { }, synchronized):
 * OffsetIndex keeps its ordered segments this way. Hands on to kotlin.LazyKt.
 * Other names that denote it: none.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyIterable implements Lazy {
    private final Lazy delegate;

    public LazyIterable(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
