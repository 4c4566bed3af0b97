/*
 * The BackHandler's enabled-state update (an effect body of one argument): sets the callback's enabled
 * flag; as a DisposableEffect body it answers a no-op onDispose. (The excluded vector-path
 * ReflectiveCurveTo names another PathSegment, a path node.)
 */
package unnamed;

public final class PathSegment implements OneArgFunction {
    public final NavCallback callback;
    public final boolean enabled;

    public PathSegment(NavCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        callback.setEnabled(enabled);
        // A DisposableEffect body answers its onDispose: nothing to undo here.
        return (Runnable) () -> {
        };
    }
}
