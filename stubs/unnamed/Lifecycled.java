/*
 * Stand-in for androidx.lifecycle.LifecycleOwner (androidx lifecycle is not served by any reachable
 * registry): something that has a lifecycle. g() is the owner's lifecycle (getLifecycle under its
 * R8 name; qs1, the process lifecycle owner, gives its registry), and getLifecycle hands on to it.
 * It is the source an observer's onStateChanged(source, LifecycleEvent) is told about.
 * Other names that denote it: InitResult where it is the onStateChanged source, the StateHolder
 * base and EmojiLoadListener's onInitialized argument (InitResult is otherwise a calendar check
 * result: CalendarComparison).
 */
package unnamed;

public interface Lifecycled {
    /** The owner's lifecycle. */
    Object g();

    default Object getLifecycle() {
        return g();
    }
}
