/*
 * Stand-in for a Compose snapshot apply observer that wakes waiters: observed, the state objects being
 * waited on; waiters, the continuations waiting on each. When applied changes touch an observed
 * object, its waiters are taken (ChangeCollector) and resumed, all under lock. await(state, waiter)
 * registers a waiter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapshotObserver {
    public final Object lock = new Object();
    public final ObservedSet observed = new ObservedSet();
    public final Map<Object, List<Resumable>> waiters = new HashMap<>();

    public void await(Object state, Resumable waiter) {
        synchronized (lock) {
            observed.add(state);
            waiters.computeIfAbsent(state, k -> new ArrayList<>()).add(waiter);
        }
    }

    /** Takes the waiters of state (none: null), forgetting it. Called under lock. */
    List<Resumable> take(Object state) {
        observed.remove(state);
        return waiters.remove(state);
    }
}
