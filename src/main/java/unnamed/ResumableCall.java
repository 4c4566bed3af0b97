/*
 * Continuation that, when resumed, stores the incoming result, marks its label and calls
 * owner.execute again with itself, so execute can pick up the result and label kept here.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationImpl {
    public SuspendTarget savedTarget;
    public Object savedValue;
    public final SuspendTarget owner;
    public Object result;
    public int label;

    public ResumableCall(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call so the target continues from its saved state
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
