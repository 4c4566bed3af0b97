/*
 * Continuation state for owner.call: resuming stores the result, sets the sign bit of label and
 * calls owner.call again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendedCall extends ContinuationImpl {
    public CallResult callResult;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendedCall(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
