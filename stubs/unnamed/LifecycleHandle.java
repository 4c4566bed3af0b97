/* Stand-in for androidx lifecycle's Lifecycle as a saved-state factory holds it: the owner's current state. */
package unnamed;

public final class LifecycleHandle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
