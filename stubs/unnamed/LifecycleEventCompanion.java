/*
 * Stand-in for androidx.lifecycle.Lifecycle.Event.Companion (androidx lifecycle is not served by any
 * reachable registry): finds the LifecycleEvent of one step between LifecycleStates, or null when
 * there is no such step. Reached as LifecycleEvent.Companion.
 */
package unnamed;

public final class LifecycleEventCompanion {
    LifecycleEventCompanion() {
    }

    /** The event that leaves state going down (RESUMED: ON_PAUSE, STARTED: ON_STOP, CREATED: ON_DESTROY). */
    public LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /** The event that reaches state going down. */
    public LifecycleEvent downTo(LifecycleState state) {
        switch (state) {
            case DESTROYED:
                return LifecycleEvent.ON_DESTROY;
            case CREATED:
                return LifecycleEvent.ON_STOP;
            case STARTED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /** The event that leaves state going up (INITIALIZED: ON_CREATE, CREATED: ON_START, STARTED: ON_RESUME). */
    public LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that reaches state going up. */
    public LifecycleEvent upTo(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_CREATE;
            case STARTED:
                return LifecycleEvent.ON_START;
            case RESUMED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }
}
