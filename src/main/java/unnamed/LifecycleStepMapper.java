/*
 * Walks one observer entry of a LifecycleRegistry one step at a time toward the registry's current
 * state, sending one lifecycle event per step to the owner. apply receives a Map.Entry whose key
 * is the StateObserver and whose value is its ObserverWithState. On every pass it reads the
 * registry's state, newEventOccurred flag, observerMap and pendingEvents again, because a
 * dispatched callback can change any of them. Each dispatch is wrapped in a push onto
 * pendingEvents and a pop from it, so the list is one longer only while the callback runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStepMapper implements ComposeConsumer {
    /**
     * Chooses the direction apply walks in; it is set once, in the constructor.
     */
    public final byte kind;
    public final LifecycleRegistry lifecycleRegistry;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleStepMapper(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte b) {
        this.kind = b;
        this.lifecycleRegistry = lifecycleRegistry;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Kind 0 moves an observer down towards the registry state, any other kind moves it up.
    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        Map.Entry entry = (Map.Entry) obj;
        switch (b) {
            // Going down, the loop runs while the observer's state is above the registry state.
            // For example, an observer at ordinal 4 with the registry at ordinal 2 gets ON_PAUSE,
            // then ON_STOP at ordinal 3, and stops when the two are equal. This relies on
            // dispatchEvent moving observerWithState.state, because each pass reads that state
            // again.
            case 0: {
                entry.getClass();
                StateObserver observer = (StateObserver) entry.getKey();
                ObserverWithState observerWithState = (ObserverWithState) entry.getValue();
                while (true) {
                    LifecycleState state = observerWithState.state;
                    LifecycleState registryState = lifecycleRegistry.state;
                    ArrayList pendingEvents = lifecycleRegistry.pendingEvents;
                    // Returns as soon as newEventOccurred is set, even if the observer has not yet
                    // reached the registry state.
                    if (state.compareTo(registryState) <= 0 || lifecycleRegistry.newEventOccurred) {
                        return unit;
                    }
                    ObserverMapHolder observerMap = lifecycleRegistry.observerMap;
                    observerMap.getClass();
                    observer.getClass();
                    // A callback earlier in this loop may have removed the observer, and once it
                    // is out of the map it gets no further events.
                    if (!((ObserverMap) observerMap.map).contains(observer)) {
                        return unit;
                    }
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState currentState = observerWithState.state;
                    companion.getClass();
                    currentState.getClass();
                    LifecycleEvent event;
                    // Only ordinals 2, 3 and 4 have a downward event; any other ordinal leaves
                    // event null and ends in the illegal-state report below.
                    switch (currentState.ordinal()) {
                        case 2:
                            event = LifecycleEvent.ON_DESTROY;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_STOP;
                            break;
                        case 4:
                            event = LifecycleEvent.ON_PAUSE;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        break;
                    }
                    // The event's target state is pushed before dispatch and popped after it, so
                    // the callback runs with that state on top of pendingEvents.
                    pendingEvents.add(event.getTargetState());
                    observerWithState.dispatchEvent(lifecycleOwner, event);
                    ListUtil.removeLast(pendingEvents);
                }
                // Reached only through the break on a null event; the report names the observer's
                // current state.
                Preconditions.throwIllegalStateFor(observerWithState.state, "no event down from ");
                return null;
            }
            default: {
                entry.getClass();
                StateObserver observer = (StateObserver) entry.getKey();
                ObserverWithState observerWithState = (ObserverWithState) entry.getValue();
                // Going up uses the same loop with the comparison reversed: it runs while the
                // observer's state is below the registry state.
                while (true) {
                    LifecycleState state = observerWithState.state;
                    LifecycleState registryState = lifecycleRegistry.state;
                    ArrayList pendingEvents = lifecycleRegistry.pendingEvents;
                    if (state.compareTo(registryState) >= 0 || lifecycleRegistry.newEventOccurred) {
                        return unit;
                    }
                    ObserverMapHolder observerMap = lifecycleRegistry.observerMap;
                    observerMap.getClass();
                    observer.getClass();
                    if (!((ObserverMap) observerMap.map).contains(observer)) {
                        return unit;
                    }
                    // Unlike the downward walk, this pushes the observer's state from before the
                    // event, not the event's target state.
                    pendingEvents.add(observerWithState.state);
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState currentState = observerWithState.state;
                    companion.getClass();
                    currentState.getClass();
                    LifecycleEvent event;
                    // Only ordinals 1, 2 and 3 have an upward event. For example, an observer at
                    // ordinal 1 with the registry at ordinal 3 gets ON_CREATE and then ON_START.
                    switch (currentState.ordinal()) {
                        case 1:
                            event = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        break;
                    }
                    observerWithState.dispatchEvent(lifecycleOwner, event);
                    ListUtil.removeLast(pendingEvents);
                }
                Preconditions.throwIllegalStateFor(observerWithState.state, "no event up from ");
                return null;
            }
        }
    }
}
