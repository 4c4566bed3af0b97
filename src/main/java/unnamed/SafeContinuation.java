/*
 * Wraps a delegate continuation so a result reaches it at most once, tracking progress in the
 * volatile result field, which changes only by compare-and-set. The field holds UNDECIDED,
 * COROUTINE_SUSPENDED, RESUMED or a stored result. resumeWith stores the result while undecided,
 * or, when suspended, switches to RESUMED and forwards it to the delegate. Context and caller
 * frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame
{
    /**
     * newUpdater looks the field up by the name "result", so renaming that field breaks class
     * initialisation.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate)
    {
        // Starting suspended means the first resumeWith forwards straight to the delegate.
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame()
    {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame)
            return (CoroutineStackFrame) continuation;

        return null;
    }

    @Override
    public final Owner getContext()
    {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result)
    {
        while (true)
        {
            Object state;

            state = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (state == coroutineSingletons)
            {
                // A failed compare-and-set while still UNDECIDED is retried; once the state has
                // changed, the outer loop re-reads it.
                do
                {
                    if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, result))
                        return;
                }
                while (RESULT_UPDATER.get(this) == coroutineSingletons);
                continue;
            }
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any other state means a result was already stored or forwarded, so a second resume
            // is reported and dropped.
            if (state != coroutineSingletons2)
            {
                Logger.reportIllegalState("Already resumed");
                return;
            }
            // Suspended: claim the result and pass it on to the delegate
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
            do
            {
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons2, coroutineSingletons3))
                {
                    this.delegate.resumeWith(result);
                    return;
                }
            }
            while (RESULT_UPDATER.get(this) == coroutineSingletons2);
        }
    }

    @Override
    public final String toString()
    {
        return "SafeContinuation for " + this.delegate;
    }
}
