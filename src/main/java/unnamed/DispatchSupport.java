/*
 * kotlinx's resumeCancellableWith: resumes an intercepted continuation, which dispatches to its
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchSupport {
    private DispatchSupport() {
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellably(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
