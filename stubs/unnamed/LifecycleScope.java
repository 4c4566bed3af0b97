/*
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (androidx lifecycle is not served by
 * any reachable registry): the coroutine scope of a lifecycle (lifecycleScope). It is created with the
 * owner's lifecycle holder and a context (a SupervisorJob on the main dispatcher), is registered as an
 * observer of the lifecycle, and cancels its context when the lifecycle is destroyed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleScope extends LifecycleHolder implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public LifecycleScope(LifecycleHolder owner, CoroutineContext coroutineContext) {
        super(owner.lifecycle);
        this.coroutineContext = coroutineContext;
        // A lifecycle already destroyed gives a scope that is cancelled from the start.
        if (owner.lifecycle.state == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Told by the lifecycle of each state it reaches; on DESTROYED it leaves it and cancels. */
    public void onStateChanged(LifecycleState reached) {
        if (reached.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
