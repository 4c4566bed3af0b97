/*
 * Stand-in for androidx.lifecycle.Lifecycle.Event (androidx lifecycle is not served by any reachable
 * registry): the events a lifecycle sends its observers as it moves between states (LifecycleState),
 * ON_CREATE ... ON_DESTROY, and ON_ANY, which matches every event. getTargetState is the state an
 * event leads to; Companion (LifecycleEventCompanion) finds the event of a step: upFrom, upTo,
 * downFrom, downTo. LifecycleTracker sends these to its observers.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final LifecycleEventCompanion Companion = new LifecycleEventCompanion();

    /** The state a lifecycle is in right after this event. */
    public LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    public static LifecycleEvent upFrom(LifecycleState state) {
        return Companion.upFrom(state);
    }

    public static LifecycleEvent upTo(LifecycleState state) {
        return Companion.upTo(state);
    }

    public static LifecycleEvent downFrom(LifecycleState state) {
        return Companion.downFrom(state);
    }

    public static LifecycleEvent downTo(LifecycleState state) {
        return Companion.downTo(state);
    }
}
