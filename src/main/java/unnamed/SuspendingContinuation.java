/*
 * A continuation that records its resume value and re-enters its suspend function. invokeSuspend
 * stores the result, sets the top bit of label while keeping its lower bits, and then calls
 * function with this continuation, so the function can read both fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendFunction function;
    public SuspendFunction owner;
    public Object result;
    public int label;

    public SuspendingContinuation(SuspendFunction suspendFunction, Continuation baseContinuation) {
        super(baseContinuation);
        this.function = suspendFunction;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}
