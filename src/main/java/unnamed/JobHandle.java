/*
 * kotlinx's LazyStandaloneCoroutine: a launched coroutine that waits for start() (or join) before
 * its block runs (CoroutineStart.LAZY).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class JobHandle extends vi2 {
    private final Continuation<Unit> continuation;

    @SuppressWarnings("unchecked")
    public JobHandle(fy context, TwoArgFunction block) {
        super(context, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, this, this);
    }

    @Override
    protected void onStart() {
        IntrinsicsKt.intercepted(continuation).resumeWith(Unit.INSTANCE);
    }
}
