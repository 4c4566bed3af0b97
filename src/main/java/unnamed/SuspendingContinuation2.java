/*
 * Continuation frame that records the resumed result, sets the sign bit on its label, and hands
 * itself back to its owner.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineOwner owner;

    public SuspendingContinuation2(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object suspendWith(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label = 0x80000000 | this.label;

        // Both fields are set before this call, because this object itself is what gets passed on.
        return owner.suspendOn(this);
    }

}
