/*
 * Wraps a suspend block so that resuming the continuation calls the block again with this
 * continuation, which stores the resume value and the label state.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    /**
     * The block that is re-entered on every resume. It receives this continuation, so it can read
     * result and labelState.
     */
    public final SuspendBlock suspendFunction;

    public Object result;

    public CoroutineSingletons resultContinuation;

    public int labelState;

    public SuspendContinuation(SuspendBlock block, Continuation completion) {
        super(completion);
        this.suspendFunction = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit with OR leaves the low bits of labelState unchanged, so whatever
        // state number they hold survives the resume.
        this.labelState |= Integer.MIN_VALUE;
        return suspendFunction.run(null, this);
    }
}
