/*
 * A single-use continuation that runs a two-argument suspend block once and then hands back its
 * result. advance moves state from 0 to 1 when it starts the block, and from 1 to 2 when the
 * block's result arrives.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public byte state;
    public final ex completion;
    public final SuspendFunction2 block;

    public CoroutineContinuation(ex continuation, fy coroutineContext, SuspendFunction2 suspend, ex completion) {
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
            SuspendFunction2 b = this.block;
            xv2.h(2, b);
            return b.invoke(this.completion, this);
        } else if (i == 1) {
            this.state = (byte) 2;
            g21.I(result);
            return result;
        } else {
            // Any third call reports failure through Logger.fail and returns null.
            Logger.fail("This coroutine had already completed");
            return null;
        }
    }
}
