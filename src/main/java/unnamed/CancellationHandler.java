/*
 * The base of the cancellation handlers (kotlinx's CancelHandler / JobNode): what a cancellable
 * continuation or a job calls when it is cancelled or fails. invoke(cause) hands on to the handler's
 * body, which implementers name onError or completeExceptionally; whether the handler takes part
 * in cancelling (kotlinx's onCancelling) is named isFailureHandled or isAvailable. Each pair hands
 * on from one name to the other, so an implementer overrides whichever it names.
 * CompletedContinuation keeps one as its cancelHandler. (CancellableWaiter's parentJob is the job
 * node's job, of another bucket's type, and is not here.)
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CancellationHandler implements Function1<Throwable, Unit> {
    /** Runs the handler for cause (null on normal completion). */
    @Override
    public Unit invoke(Throwable cause) {
        onError(cause);
        return Unit.INSTANCE;
    }

    public void onError(Throwable cause) {
        completeExceptionally(cause);
    }

    public void completeExceptionally(Throwable cause) {
    }

    /** Whether the handler runs as soon as cancelling starts (kotlinx onCancelling). */
    public boolean isFailureHandled() {
        return false;
    }

    public boolean isAvailable() {
        return isFailureHandled();
    }
}
