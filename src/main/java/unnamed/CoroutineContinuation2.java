/*
 * Continuation frame for a suspend call on invoker. Each resumption stores the result, sets
 * label's sign bit (Integer.MIN_VALUE) while leaving its lower bits unchanged, and calls
 * invoker.proceed with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendInvoker invoker;
    public Object result;

    public CoroutineContinuation2(SuspendInvoker invoker, Continuation $completion) {
        super($completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return invoker.proceed(this);
    }
}
