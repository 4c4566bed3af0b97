/*
 * Base of the continuation frames of suspend functions (the state machines the code writes as
 * classes): kotlin's ContinuationImpl, which it extends, so the frames run on kotlin's own resume
 * loop and are intercepted by the context's dispatcher. A frame overrides invokeSuspend under one
 * of its names (invokeSuspend, advance, v, storeResultAndResume, resume, suspendWith); each name
 * hands on to the next, so calling any of them reaches the one a frame overrides.
 *
 * Other names that denote it: BaseContinuation, ContinuationFrame, ContinuationBase, SuspendFrame,
 * ResumableFrame, fx, and Composer as the base of ResumeCallback. (A completion parameter that the
 * code types with one of these names is a plain kotlin.coroutines.Continuation.)
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** A frame without completion (it only keeps values). */
    protected ContinuationImpl() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /** The constructor with a build-B coroutine context (fy), handing on its kotlin context. */
    public ContinuationImpl(Continuation completion, fy context) {
        this(completion, context.context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return advance(result);
    }

    public Object advance(Object result) {
        return v(result);
    }

    public Object v(Object result) {
        return storeResultAndResume(result);
    }

    public Object storeResultAndResume(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return suspendWith(result);
    }

    public Object suspendWith(Object result) {
        return invokeSuspend(result);
    }

    /** The context as the code asks for it under its other name. */
    public CoroutineContext context() {
        return getContext();
    }
}
