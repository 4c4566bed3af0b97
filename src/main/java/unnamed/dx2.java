/*
 * kotlinx's UndispatchedCoroutine (build-B name): withContext's call into a context with the same
 * dispatcher, run at once on the caller's thread; g is its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class dx2 extends ScopedCall {
    public dx2(Continuation continuation, fy context) {
        super(continuation, context);
    }
}
