package unnamed;
import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

/**
 * Cancellation handler that, when its job fails, cancels the wrapped Continuation2 with the cause
 * that continuation derives from the parent job; isAvailable always returns true.
 */
public final class CancellableWaiter extends CancellationHandler {
    public final Continuation2 continuation;

    public CancellableWaiter(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void completeExceptionally(Throwable cause) {
        PendingChangeStore2 parent = parentJob();
        Continuation2 continuation2 = this.continuation;
        Throwable error = continuation2.cancellationCause(parent);
        // For a reusable continuation, the delegate's state slot is settled first. A claimed
        // marker is swapped for the error and the method returns without cancelling. A Throwable
        // already in the slot also returns. Any other value is cleared to null before normal
        // cancellation runs.
        if (continuation2.isReusable()) {
            ResumableContinuation jobCancellingNode = (ResumableContinuation) continuation2.delegate;
            long offset = ResumableContinuation.STATE_OFFSET;
            Object marker = DispatchedResume.reusableClaimedMarker;
            // Hand the error to a claimed reusable continuation, or clear its state and cancel normally
            outer:
            while (true) {
                Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(jobCancellingNode, offset);
                if (Intrinsics.areEqual(objectVolatile, marker)) {
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(jobCancellingNode, offset, marker, error)) {
                            return;
                        }
                        // A failed CAS is retried while the slot still holds the marker; once the
                        // slot changes, the outer loop reads it again.
                        if (unsafe.getObjectVolatile(jobCancellingNode, offset) != marker) {
                            continue outer;
                        }
                    }
                } else if (objectVolatile instanceof Throwable) {
                    return;
                } else {
                    while (true) {
                        Unsafe unsafe2 = UnsafeAccess.UNSAFE;
                        if (unsafe2.compareAndSwapObject(jobCancellingNode, offset, objectVolatile, null)) {
                            break outer;
                        } else if (unsafe2.getObjectVolatile(jobCancellingNode, offset) != objectVolatile) {
                            continue outer;
                        }
                    }
                }
            }
        }
        continuation2.cancel(error);
        // Only non-reusable continuations are disposed after cancel.
        if (!continuation2.isReusable()) {
            continuation2.dispose();
        }
    }
}
