/*
 * Stand-in for CallbackToFutureAdapter.Completer: completes its future once (set, setException,
 * setCancelled); tag names the work for debugging. Other names: ResultBuilder (in WeakCancelFuture,
 * which holds it weakly and on a cancel clears tag and future and completes cancellationFuture).
 */
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public WeakCancelFuture future;
    public SettableTaskFuture cancellationFuture;

    public boolean set(Object value) {
        WeakCancelFuture f = future;
        return f != null && f.delegate.set(value);
    }

    public boolean setException(Throwable failure) {
        WeakCancelFuture f = future;
        return f != null && f.delegate.setFailure(failure);
    }

    public boolean setCancelled() {
        WeakCancelFuture f = future;
        return f != null && f.delegate.cancel(true);
    }
}
