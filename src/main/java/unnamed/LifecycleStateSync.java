/*
 * Moves one observer entry step by step toward the registry's current lifecycle state, sending one
 * event per step. Each pass reads the observer's state again, so progress depends on dispatch
 * updating observerWithState.state. The loop ends when the observer reaches the target, when
 * newEventOccurred is set, or when the observer is no longer in observerMap. Going up, it records
 * the observer's state in parentStates before each dispatch; going down, it records the event's
 * target state. Both paths call Lists.trim on that list after the dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStateSync implements Mapper {
    public final byte direction; // 0 = move the observer down to the registry state, otherwise up
    public final LifecycleOwner2 registry;
    public final Lifecycled observer;

    public LifecycleStateSync(LifecycleOwner2 registry, Lifecycled observer, byte direction) {
        this.direction = direction;
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final Object apply(Object entryObj) {
        if (this.direction != 0) {
            Map.Entry entry = (Map.Entry) entryObj;
            ObserverKey key = (ObserverKey) entry.getKey();
            ObserverState observerWithState = (ObserverState) entry.getValue();
            while (true) {
                LifecycleState stateToRecord = observerWithState.state;
                LifecycleState targetState = this.registry.state;
                // Moves up only while below the target. Example: an observer at ordinal 1, with
                // the registry at ordinal 3, gets ON_CREATE, then ON_START once dispatch has moved
                // it to ordinal 2.
                if (stateToRecord.compareTo(targetState) < 0 && !this.registry.newEventOccurred) {
                    CanvasHolder canvasHolder = this.registry.observerMap;
                    StateMap states = (StateMap) canvasHolder.delegate;
                    // Stops with UnitValue if the observer is no longer in observerMap.
                    if (!states.contains(key)) {
                        return UnitValue.INSTANCE;
                    }
                    ((ArrayList) this.registry.parentStates).add(observerWithState.state);
                    LifecycleState lifecycleState = observerWithState.state;
                    // Event that raises the observer by one state
                    LifecycleEvent event;
                    int ordinal = lifecycleState.ordinal();
                    if (ordinal == 1) {
                        event = LifecycleEvent.ON_CREATE;
                    } else if (ordinal == 2) {
                        event = LifecycleEvent.ON_START;
                    } else if (ordinal == 3) {
                        event = LifecycleEvent.ON_RESUME;
                    } else {
                        event = null;
                    }
                    // No upward event exists for ordinals other than 1 to 3, so this logs the
                    // state and returns null instead of UnitValue.
                    if (event == null) {
                        LifecycleState it = observerWithState.state;
                        Logger.logError(it, "no event up from ");
                        return null;
                    }
                    observerWithState.dispatch(this.observer, event);
                    Lists.trim((ArrayList) this.registry.parentStates);
                } else {
                    return UnitValue.INSTANCE;
                }
            }
        } else {
            Map.Entry entry2 = (Map.Entry) entryObj;
            ObserverKey key2 = (ObserverKey) entry2.getKey();
            ObserverState observerWithState2 = (ObserverState) entry2.getValue();
            while (true) {
                LifecycleState stateToRecord2 = observerWithState2.state;
                LifecycleState targetState2 = this.registry.state;
                // Moves down only while above the target.
                if (stateToRecord2.compareTo(targetState2) > 0 && !this.registry.newEventOccurred) {
                    CanvasHolder canvasHolder2 = this.registry.observerMap;
                    StateMap states2 = (StateMap) canvasHolder2.delegate;
                    if (!states2.contains(key2)) {
                        return UnitValue.INSTANCE;
                    }
                    LifecycleState lifecycleState2 = observerWithState2.state;
                    // Event that lowers the observer by one state
                    LifecycleEvent event2;
                    int ordinal2 = lifecycleState2.ordinal();
                    if (ordinal2 == 2) {
                        event2 = LifecycleEvent.ON_DESTROY;
                    } else if (ordinal2 == 3) {
                        event2 = LifecycleEvent.ON_STOP;
                    } else if (ordinal2 == 4) {
                        event2 = LifecycleEvent.ON_PAUSE;
                    } else {
                        event2 = null;
                    }
                    // No downward event exists for ordinals other than 2 to 4, so this logs the
                    // state and returns null.
                    if (event2 == null) {
                        LifecycleState it2 = observerWithState2.state;
                        Logger.logError(it2, "no event down from ");
                        return null;
                    }
                    ((ArrayList) this.registry.parentStates).add(event2.getTargetState());
                    observerWithState2.dispatch(this.observer, event2);
                    Lists.trim((ArrayList) this.registry.parentStates);
                } else {
                    return UnitValue.INSTANCE;
                }
            }
        }
    }
}
