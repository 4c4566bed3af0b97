/*
 * Base for coroutine jobs that act as both their own continuation and scope. The constructor
 * attaches to the parent job found in the given context and extends that context with this job.
 * startCoroutine launches a block in the chosen start mode, and resumeWith turns the block's
 * outcome into a completing state. onCompletionInternal then routes the final state to
 * onCancelledWith or onResultReceived.
 */
package unnamed;

/**
 * An abstract representation of a job that can be cancelled.
 */
public abstract class CancellableJob extends PendingChangeStore2 implements Continuation, CoroutineScope {

    public final CoroutineContext context;

    public CancellableJob(CoroutineContext state, boolean isCompleted) {
        super(isCompleted);
        // The parent is linked before the context is built, so the stored context already contains
        // this job as a child of that parent.
        initParent((TaskJob) state.get(ComposeSetters.JOB_KEY));
        this.context = state.plus(this);
    }

    /**
     * Called when the job is cancelled.
     */
    public void onCancelledWith(Throwable cause, boolean handled) {
    }

    /**
     * Called when the job is successfully completed.
     */
    public void onResultReceived(Object result) {
    }

    public final void startCoroutine(CoroutineStart state, CancellableJob runnablePlus, CoroutineBlock fn) {
        Unit unit = Unit.INSTANCE;
        // Ordinal 1 starts nothing here, and any ordinal beyond 3 is unreachable.
        switch (state.ordinal()) {
            case 0 -> {
                try {
                    DispatchedResume.resumeDispatched(ComposableLambda.intercepted(ComposableLambda.createCoroutine(runnablePlus, this, fn)), unit);
                } catch (Throwable e) {
                    // A failure while starting completes the job exceptionally and still rethrows
                    // to the caller.
                    resumeWith(new DecodeFailure(e));
                    throw e;
                }
            }
            case 1 -> {
            }
            case 2 -> {
                ComposableLambda.intercepted(ComposableLambda.createCoroutine(runnablePlus, this, fn)).resumeWith(unit);
            }
            case 3 -> {
                Object result;
                try {
                    CoroutineContext context = this.context;
                    // The context's state is installed before the block runs and restored in
                    // finally, even if the block throws.
                    Object state2 = CoroutineStateUtils.resolveState(context, null);
                    try {
                        if (!(fn instanceof DirectLambda)) {
                            result = ComposableLambda.invokeWrapped(fn, runnablePlus, this);
                        } else {
                            // The block must take two arguments (receiver and continuation) before
                            // it is invoked directly.
                            Closeables.requireArity(2, fn);
                            result = fn.invoke(runnablePlus, this);
                        }
                    } finally {
                        CoroutineStateUtils.resumeWithValue(context, state2);
                    }
                } catch (Throwable e) {
                    // Here exceptions complete the job exceptionally instead of propagating,
                    // unlike ordinal 0.
                    resumeWith(new DecodeFailure(e));
                    return;
                }
                // The suspended marker means the block will resume this continuation later, so
                // only an immediate result completes the job now.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                    break;
                } else {
                    break;
                }
            }
            default -> {
                Preconditions.unreachable();
            }
        }
    }

    @Override
    public final String cancellationMessage() {
        return this.getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleException(UnsupportedCalendarException exception) {
        CoroutineUtils.handleCoroutineException(context, exception);
    }
    
    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            // The handled flag is read with a volatile access at its field offset, so a write from
            // another thread is seen.
            onCancelledWith(failed.cause, UnsafeAccess.UNSAFE.getIntVolatile(failed, CompletedExceptionally.HANDLED_OFFSET) != 0);
        } else {
            onResultReceived(state);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable throwable = ResultUtils2.exceptionOrNull(result);
        Object newState = tryMakeCompleting(throwable != null ? new CompletedExceptionally(throwable, false) : result);
        // ALREADY_COMPLETING means a completion is already under way, so the completion hooks are
        // not run again.
        if (newState == ResultHelper.ALREADY_COMPLETING) return;
        afterCompletion(newState);
    }
}
