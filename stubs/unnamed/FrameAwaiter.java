/*
 * Stand-in for Compose runtime's BroadcastFrameClock.FrameAwaiter: a coroutine waiting for the next
 * frame with the block that turns the frame time into its result. resume(frameTimeNanos) runs the
 * block and resumes the coroutine with its result (or its failure); b(cause) resumes it with the
 * clock's failure. Other names: kf (PreferenceSync's awaiter registry).
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class FrameAwaiter {
    public final OneArgFunction onFrame;
    public final Continuation continuation;

    public FrameAwaiter(OneArgFunction onFrame, Continuation continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    @SuppressWarnings("unchecked")
    public void resume(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        continuation.resumeWith(result);
    }

    /** Resumes the waiting coroutine with cause. */
    @SuppressWarnings("unchecked")
    public void b(Throwable cause) {
        continuation.resumeWith(ResultKt.createFailure(cause));
    }
}
