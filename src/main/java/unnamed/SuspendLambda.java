/*
 * Base of the suspend lambdas: the coroutine bodies that the code writes as classes (kotlin's
 * SuspendLambda). A body is created for one run with create(completion, value) (also named t),
 * started or resumed through invokeSuspend(result) (also named v), which returns
 * COROUTINE_SUSPENDED when it waits, and it hands its outcome on to its completion.
 *
 * Other names that denote it: SuspendBlock (as a base class), SuspendTask, SuspendLambdaBase,
 * CoroutineLambda, bm2, af2.
 *
 * It does not extend kotlin.coroutines.jvm.internal.SuspendLambda: kotlin declares that class's
 * invokeSuspend (and Continuation.resumeWith) with a kotlin.Result parameter, which the .kt bodies
 * here (invokeSuspend(result: Any?)) can't override. So this class is the continuation itself,
 * with the same resume loop as kotlin's BaseContinuationImpl, and it resumes through the context's
 * ContinuationInterceptor (the kotlinx dispatcher), so a body always continues on its dispatcher,
 * as a kotlin lambda does. Its Kotlin layer BaseContinuationImpl.kt declares resumeWith.
 */
package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class SuspendLambda extends BaseContinuationImpl implements CoroutineStackFrame, Serializable {
    private final int arity;
    private final Continuation<Object> completion;
    private transient Continuation<Object> intercepted;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** A new instance of this body bound to completion, with value as its receiver or argument. */
    public Continuation create(Continuation completion, Object value) {
        return t(completion, value);
    }

    /** create under its other names (t, createCopy); a body overrides one of the three. */
    public Continuation t(Continuation completion, Object value) {
        return createCopy(completion, value);
    }

    public Continuation createCopy(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Runs the body from its label with the result it was resumed with. */
    public Object invokeSuspend(Object result) {
        return v(result);
    }

    /** invokeSuspend under its other name; a body overrides one of the two. */
    public Object v(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    /** This continuation as the context's interceptor wraps it (itself when there is none). */
    public final Continuation<Object> intercepted() {
        Continuation<Object> result = intercepted;
        if (result == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            result = interceptor != null ? interceptor.interceptContinuation(new Step(this)) : null;
            if (result == null) {
                result = this;
            }
            intercepted = result;
        }
        return result;
    }

    /**
     * Resumes the body. Through the interceptor, so the body runs on its dispatcher; the
     * interceptor's continuation comes back to run().
     */
    @Override
    public final void resumeRaw(Object result) {
        Continuation<Object> target = intercepted();
        if (target == this) {
            run(this, result);
        } else {
            target.resumeWith(result);
        }
    }

    /** kotlin BaseContinuationImpl.resumeWith: runs bodies until one waits or the chain ends. */
    static void run(SuspendLambda start, Object result) {
        SuspendLambda current = start;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (next instanceof SuspendLambda) {
                SuspendLambda parent = (SuspendLambda) next;
                if (parent.getContext() == current.getContext()) {
                    current = parent;
                    param = outcome;
                    continue;
                }
            }
            next.resumeWith(outcome);
            return;
        }
    }

    /** kotlin's failure box for exception, as a raw result. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    private void releaseIntercepted() {
        Continuation<Object> done = intercepted;
        if (done != null && done != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                interceptor.releaseInterceptedContinuation(done);
            }
        }
        intercepted = Finished.INSTANCE;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** What the interceptor dispatches: it runs the body on the dispatcher's thread. */
    private static final class Step implements Continuation<Object> {
        private final SuspendLambda body;

        Step(SuspendLambda body) {
            this.body = body;
        }

        @Override
        public CoroutineContext getContext() {
            return body.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            run(body, result);
        }

        @Override
        public String toString() {
            return body.toString();
        }
    }

    /** Marks a finished body, like kotlin's CompletedContinuation. */
    private static final class Finished implements Continuation<Object> {
        static final Finished INSTANCE = new Finished();

        @Override
        public CoroutineContext getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }
}
