/*
 * Resumes a suspended awaitResult call: invokeSuspend stores the resumed value, sets the sign bit
 * of labelBits to mark a resumption, and calls awaitResult again with this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {

    public Object result;
    public int labelBits;
    public HostRef flowState;
    public BooleanHandler collector;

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
