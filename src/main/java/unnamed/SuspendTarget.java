/*
 * The owner of a hand-written suspend function that ResumableCall / SuspendContinuation2 re-enter when
 * resumed: execute(arg, continuation) and call(arg1, arg2, continuation), each answering the result or
 * the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object execute(Object arg, Continuation continuation);

    Object call(Object arg1, Object arg2, Continuation continuation);
}
