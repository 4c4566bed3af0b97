/*
 * The BackHandler's DisposableEffect body (kind 6): registers the callback with the dispatchers and
 * answers the dispose action that removes it again.
 */
package unnamed;

public final class ClickHandlerHolder implements OneArgFunction {
    public final NavDispatcherPair dispatchers;
    public final NavCallback callback;
    public final byte kind;

    public ClickHandlerHolder(NavDispatcherPair dispatchers, NavCallback callback, byte kind) {
        this.dispatchers = dispatchers;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        dispatchers.register(callback);
        return (Runnable) () -> dispatchers.unregister(callback);
    }
}
