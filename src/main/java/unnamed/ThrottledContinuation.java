/*
 * Holds the state of a suspended call; on resumption it stores the incoming result, sets the high
 * bit of label and calls Key.withCollectScope with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ThrottledContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueHolder holder;

    public ThrottledContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return Key.withCollectScope(0L, null, this);
    }
}
