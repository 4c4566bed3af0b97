/*
 * Cancellation callback that passes the job's cancellation cause to a waiting continuation. For a
 * reusable continuation it first updates the dispatcher's reusable slot through lock-free
 * compare-and-swap loops. A claimed slot receives the cause and cancel is skipped. A slot already
 * holding a Throwable is left as is, also without cancelling. Otherwise the slot is cleared and
 * the continuation is cancelled.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CompletionHandler extends CompletionNode {

    public final CancellableTask continuation;

    public CompletionHandler(CancellableTask continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        JobHandle job = getJob();
        CancellableTask continuation = this.continuation;
        // The cause is computed once and used both for the slot and for cancel.
        Throwable cause = continuation.cancellationCauseFor(job);
        if (continuation.isReusable()) {
            // A claimed reusable slot takes the cause; a slot already holding a cause is left alone;
            // any other state is cleared before cancelling.
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation.delegate;
            long offset = DispatchingContinuation.REUSABLE_OFFSET;
            outer:
            while (true) {
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, offset);
                Symbol claimed = DispatchSymbols.REUSABLE_CLAIMED;
                // On a successful swap the cause is handed over and the method returns without
                // calling cancel.
                if (EqualityChecks.areEqual(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(dispatched, DispatchingContinuation.REUSABLE_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == claimed);
                    continue;
                }
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // Any other state is swapped to null, then the loop breaks out to the cancel
                    // call below.
                    if (unsafe.compareAndSwapObject(dispatched, DispatchingContinuation.REUSABLE_OFFSET, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
            }
        }
        continuation.cancel(cause);
        // Reusable continuations keep their parent link; only others detach.
        if (!continuation.isReusable()) {
            continuation.detachChild();
        }
    }
}
