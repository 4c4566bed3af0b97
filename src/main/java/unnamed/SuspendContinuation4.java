/*
 * Continuation that, when resumed, stores the incoming result in input, sets the sign bit of
 * suspendState and then re-enters invoker.invoke with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final SuspendInvoker invoker;
    public int suspendState;

    public SuspendContinuation4(SuspendInvoker suspendInvoker, Continuation continuation) {
        super(continuation);
        this.invoker = suspendInvoker;
    }

    public CallbackHandle resultHolder;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return invoker.invoke(null, this);
    }
}
