/*
 * kotlinx's withTimeout as a state machine calls it: runs block (a suspend block taking the scope
 * and a continuation) and fails with TimeoutCancellationException when it takes longer than
 * timeMillis; returns the block's value, or COROUTINE_SUSPENDED while it waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    private Timeouts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
