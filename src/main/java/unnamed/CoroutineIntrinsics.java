/*
 * kotlinx's startUndispatchedOrReturn: runs a suspend block (receiver, completion) at once on this
 * thread; answers its result, or COROUTINE_SUSPENDED when it suspended (completion gets the result
 * later). A result that is a failure is thrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object startUndispatched(Continuation completion, Object receiver, TwoArgFunction block) {
        Object result = block.invoke(receiver, completion);
        if (result instanceof Result.Failure) {
            throw new RuntimeException(((Result.Failure) result).exception);
        }
        return result;
    }
}
