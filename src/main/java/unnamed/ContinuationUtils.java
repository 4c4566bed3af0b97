/*
 * Resumes a coroutine continuation with a result as kotlin's Continuation.resumeWith takes it
 * (the value, or a kotlin.Result.Failure holding the exception).
 * Other names that denote it: none.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static void resumeWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
