/*
 * Stand-in for androidx.lifecycle.Lifecycle.State (androidx lifecycle is not served by any reachable
 * registry): the states of a lifecycle, in order; compareTo tells whether one is at least another.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
