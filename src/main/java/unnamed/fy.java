/*
 * A coroutine context as the build-B decompiled code calls it: v = get(key), z = fold(operation,
 * initial) (operation first, as the callers pass it), t = plus. It wraps kotlin's CoroutineContext
 * and hands every call on to it. Keys are SharedKeys (each holding the kotlin key). na0.e is the
 * empty one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class fy {
    public final CoroutineContext context;

    public fy(CoroutineContext context) {
        this.context = context;
    }

    /** The context of a kotlin CoroutineContext (the same object when it is already one). */
    public static fy of(CoroutineContext context) {
        return new fy(context);
    }

    /** get(key): the element under key, or null. */
    public Object v(SharedKeys key) {
        return key.adapt(context.get(key.key));
    }

    /** fold(initial, operation) with the operation given first. */
    public Object z(TwoArgFunction operation, Object initial) {
        return context.fold(initial, (acc, element) -> operation.invoke(acc, element));
    }

    /** plus(other). */
    public fy t(fy other) {
        return new fy(context.plus(other.context));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fy && ((fy) o).context.equals(context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
