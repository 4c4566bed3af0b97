/*
 * Something that can suspend for a while: delay(amount, continuation) suspends the caller (returns
 * the suspended marker) or returns Unit. ResultContinuation resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Delayer {
    Object delay(float amount, Continuation continuation);
}
