/*
 * Resumes a suspended awaitResult call: invokeSuspend stores the resumed value, sets the sign bit
 * of labelBits to mark a resumption, and calls awaitResult again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public HostRef flowState;
    public OneArgFunction collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendCalls.awaitResult(null, 0L, null, this);
    }

    public ResumeContinuation2(Continuation completion) {
        super(completion);
    }
}
