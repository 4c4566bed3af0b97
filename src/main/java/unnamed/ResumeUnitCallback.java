/*
 * A cancellation handler that, on error, resumes the wrapped continuation with UnitValue.INSTANCE
 * instead of passing the throwable on.
 */
package unnamed;

public final class ResumeUnitCallback extends CancellationHandler {
    public final Continuation2 continuation;

    public ResumeUnitCallback(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isFailureHandled() {
        return false;
    }

    @Override
    public void onError(Throwable th) {
        this.continuation.resume(UnitValue.INSTANCE);
    }
}
