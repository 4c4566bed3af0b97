/*
 * The two dispatchers a BackHandler may register with: the navigation-event dispatcher (from a tj1
 * owner) and the OnBackPressedDispatcher (from a BackPressedOwner); either may be null.
 */
package unnamed;

public final class NavDispatcherPair {
    public final Object navigationDispatcher;
    public final BackPressedDispatcher backDispatcher;

    public NavDispatcherPair(Object navigationDispatcher, BackPressedDispatcher backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
    }

    /** Adds callback to each dispatcher there is. */
    public void register(NavCallback callback) {
        if (navigationDispatcher instanceof BackPressedDispatcher) {
            ((BackPressedDispatcher) navigationDispatcher).addCallback(callback);
        }
        if (backDispatcher != null) {
            backDispatcher.addCallback(callback);
        }
    }

    public void unregister(NavCallback callback) {
        if (navigationDispatcher instanceof BackPressedDispatcher) {
            ((BackPressedDispatcher) navigationDispatcher).removeCallback(callback);
        }
        if (backDispatcher != null) {
            backDispatcher.removeCallback(callback);
        }
    }
}
