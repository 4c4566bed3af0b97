/*
 * Something that holds an owner's lifecycle (androidx lifecycle is not served by any reachable
 * registry): the activity's lifecycle holder (AppActivity.lifecycleHolder) and the base of the
 * lifecycle coroutine scope (LifecycleScope). lifecycle and state are the same LifecycleTracker
 * under the two names the code reads it by.
 */
package unnamed;

public class LifecycleHolder {
    public final LifecycleTracker lifecycle;
    public final LifecycleTracker state;

    public LifecycleHolder(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
        this.state = lifecycle;
    }
}
