/*
 * The count of active observers of a shared resource (the second sense of ObserverContainer, in
 * DeferredAction mode 12): observers register with start and leave with stop; the deferred release of
 * the resource (a Releasable) runs only when the count is back at 0. The library class it stands in for
 * is not identified (nothing in the build creates one yet).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActiveObservers {
    public final AtomicInteger activeCount = new AtomicInteger();

    public int start() {
        return activeCount.incrementAndGet();
    }

    public int stop() {
        return activeCount.decrementAndGet();
    }
}
