/*
 * Stand-in for CallbackToFutureAdapter.Completer: completes its future once (set, setException,
 * setCancelled); tag names the work for debugging.
 */
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterBackedFuture future;
    public SettableTaskFuture cancellationFuture;

    public boolean set(Object value) {
        CompleterBackedFuture f = future;
        return f != null && f.delegate.set(value);
    }

    public boolean setException(Throwable failure) {
        CompleterBackedFuture f = future;
        return f != null && f.delegate.setFailure(failure);
    }

    public boolean setCancelled() {
        CompleterBackedFuture f = future;
        return f != null && f.delegate.cancel(true);
    }
}
