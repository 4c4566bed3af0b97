/*
 * Stand-in for androidx.lifecycle.Lifecycle as an activity's LifecycleRegistry (androidx lifecycle
 * is not served by any reachable registry): the owner's current state, its observers and the slot
 * for its coroutine scope (Lifecycle.internalScopeRef). moveTo dispatches each step's LifecycleEvent
 * (LifecycleEvent.Companion finds it): to a LifecycleScope directly, and to any other observer
 * through its onStateChanged(source, LifecycleEvent) method (the observers have no common type,
 * so the method is found by name).
 * Other names: MainActivity's name for the lifecycle it reads the scope slot from is LifecycleState
 * (the state enum elsewhere).
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleTracker {
    public final Object owner;
    public volatile LifecycleState state = LifecycleState.INITIALIZED;
    public final AtomicReference<Object> scopeRef = new AtomicReference<>();
    private final List<Object> observers = new CopyOnWriteArrayList<>();

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    /** Adds the observer and brings it up to the current state. */
    public void addObserver(Object observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        LifecycleState target = state;
        LifecycleState at = target == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        while (at.compareTo(target) < 0 && observers.contains(observer)) {
            LifecycleState next = LifecycleState.values()[at.ordinal() + 1];
            dispatch(observer, LifecycleEvent.Companion.upTo(next), next);
            at = next;
        }
    }

    /** addObserver. */
    public void a(Object observer) {
        addObserver(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves the state one step at a time to target, telling every observer of each step. */
    public void moveTo(LifecycleState target) {
        while (state != target) {
            LifecycleState current = state;
            LifecycleState next;
            LifecycleEvent event;
            if (target.compareTo(current) > 0) {
                event = LifecycleEvent.Companion.upFrom(current);
            } else {
                event = LifecycleEvent.Companion.downFrom(current);
            }
            if (event == null) {
                // INITIALIZED straight to DESTROYED: a lifecycle that never started sends no event.
                state = target;
                return;
            }
            next = event.getTargetState();
            state = next;
            for (Object observer : observers) {
                dispatch(observer, event, next);
            }
            if (next == LifecycleState.DESTROYED) {
                return;
            }
        }
    }

    private void dispatch(Object observer, LifecycleEvent event, LifecycleState reached) {
        if (observer instanceof LifecycleScope) {
            ((LifecycleScope) observer).onStateChanged(reached);
            return;
        }
        for (Method method : observer.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("onStateChanged") && params.length == 2 && params[1] == LifecycleEvent.class) {
                try {
                    method.invoke(observer, owner, event);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    throw new IllegalStateException("Lifecycle observer failed on " + event, e);
                }
                return;
            }
        }
    }
}
