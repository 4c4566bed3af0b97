/*
 * A single-use continuation that runs a two-argument suspend block once and then hands back its
 * result. advance moves state from 0 to 1 when it starts the block, and from 1 to 2 when the
 * block's result arrives.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public byte state;
    public final Continuation completion;
    public final TwoArgFunction block;

    public CoroutineContinuation(Continuation continuation, fy coroutineContext, TwoArgFunction suspend, Continuation completion) {
        super(continuation, coroutineContext);
        this.block = suspend;
        this.completion = completion;
    }

    @Override
    public final Object advance(Object result) {
        int i = this.state;
        if (i == 0) {
            this.state = (byte) 1;
            g21.I(result);
            TwoArgFunction b = this.block;
            xv2.h(2, b);
            return b.invoke(this.completion, this);
        } else if (i == 1) {
            this.state = (byte) 2;
            g21.I(result);
            return result;
        } else {
            // Any third call reports failure through Logger.fail and returns null.
            Failures.fail("This coroutine had already completed");
            return null;
        }
    }
}
