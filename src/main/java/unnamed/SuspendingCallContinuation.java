/*
 * A continuation frame for SuspendOps.run. Its fields keep the locals that must survive a
 * suspension, and label records where to resume.
 */
package unnamed;

public final class SuspendingCallContinuation extends SuspendFrame {
    public Block2 action;
    public TargetState target;
    public PendingWork pending;
    public WorkHandle handle;
    public ProgressTracker tracker;
    public float fraction;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Re-enters SuspendOps.run with this frame as its continuation.
        return SuspendOps.run(null, 0L, 0, null, this);
    }

    public SuspendingCallContinuation(ResumeTarget completion) {
        super(completion);
    }
}
