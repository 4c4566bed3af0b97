/*
 * Stand-in for androidx.lifecycle.LifecycleEventObserver: told of each lifecycle event of the owner
 * it observes (LifecycleTracker calls onStateChanged). Other names: LifecycleEventListener.
 */
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(Lifecycled source, LifecycleEvent event);
}
