/*
 * Resumption point for SuspendingHandler.handle. advance stores the incoming result, sets the sign
 * bit of label, and calls handle again with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object savedResult;
    public Serializable savedKey;
    public boolean savedFlag;
    public final SuspendingHandler owner;
    public Object result;
    public int label;

    public ResultContinuation2(SuspendingHandler owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object advance(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
