/*
 * Owner of a suspend step with no arguments (suspendOn); SuspendingContinuation2 is the
 * continuation that resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineOwner {
    Object suspendOn(Continuation continuation);
}
