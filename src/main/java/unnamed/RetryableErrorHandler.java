/*
 * A child coroutine whose shouldRetry returns true for any EventViewModel throwable and returns
 * cancelWith's result for every other throwable.
 */
package unnamed;

public final class RetryableErrorHandler extends ChildCoroutine {
    @Override
    public boolean shouldRetry(Throwable th) {
        return th instanceof EventViewModel ? true : cancelWith(th);
    }

    public RetryableErrorHandler(ExecutionContext executionContext, ResumeCallback resumeCallback) {
        super(executionContext, resumeCallback);
    }
}
