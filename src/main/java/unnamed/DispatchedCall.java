/*
 * kotlinx's DispatchedCoroutine: withContext's call into another dispatcher. decision settles the race
 * between the caller (who suspends: 0 -> 1) and the dispatched block (which completes: 0 -> 2). If
 * the block wins, the caller reads its result from state(); if the caller suspended first, the result
 * resumes the caller's continuation through its dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DispatchedCall extends ScopedCall {
    public static final long DECISION_OFFSET;
    public volatile int decision;
    private volatile Object state;

    static {
        try {
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedCall.class.getDeclaredField("decision"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchedCall(Continuation continuation, fy context) {
        super(continuation, context);
    }

    /** The block's result, once it completed first (decision 2). */
    public Object state() {
        return state;
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
        while (true) {
            int d = decision;
            if (d == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                    return;
                }
            } else if (d == 1) {
                IntrinsicsKt.intercepted(uCont).resumeWith(result);
                return;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }
}
