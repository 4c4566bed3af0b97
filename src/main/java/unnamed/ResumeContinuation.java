/*
 * Continuation frame that re-enters Dispatcher.a when resumed: v keeps the resume value in result,
 * sets the top bit of label while keeping its lower bits, calls owner.a with this frame and
 * returns COROUTINE_SUSPENDED.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final Dispatcher owner;
    public Object result;
    public int label;

    public ResumeContinuation(Dispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        owner.a(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
