/*
 * The owner of a suspending handle call that ResultContinuation2 resumes: handle(key, flag,
 * continuation) runs until it suspends (returning the coroutine-suspended marker) or finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingHandler {
    Object handle(Object key, Object flag, Continuation continuation);
}
