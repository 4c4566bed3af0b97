/*
 * The owner of a suspending call that SuspendedCall resumes: call(argument, continuation) runs until
 * it suspends (returning the coroutine-suspended marker) or finishes with its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object call(Object argument, Continuation continuation);
}
