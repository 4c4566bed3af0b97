/*
 * Stand-in for the cancellation handler a frame awaiter registers (BroadcastFrameClock's
 * invokeOnCancellation block): when the waiting coroutine is cancelled, the awaiter leaves the
 * registry's active list and the awaiter count drops by one, unless the registry has moved on to a
 * later generation (its awaiters were resumed or failed) since the awaiter registered. The registry
 * is PreferenceSync in its awaiter mode (source = lock, store = counter, holder = active list).
 * Other names: jf with kind 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AwaiterCancellation implements OneArgFunction {
    public final FrameAwaiter awaiter;
    public final PreferenceSync registry;
    public final IntCounter generation;

    public AwaiterCancellation(FrameAwaiter awaiter, PreferenceSync registry, IntCounter generation, byte kind) {
        this.awaiter = awaiter;
        this.registry = registry;
        this.generation = generation;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (registry.source) {
            AtomicInteger counter = (AtomicInteger) registry.store;
            int current = counter.get();
            if ((current >>> 27 & 0xf) == generation.value && ((MutableObjectList) registry.holder).remove(awaiter)) {
                counter.compareAndSet(current, current - 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
