/*
 * Future that forwards each operation to a ListenerFuture delegate built around this instance, and
 * holds its owner only through a weak reference. When a cancel succeeds and the owner is still
 * reachable, the owner's pending work, callback and result slot are cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancellableFuture implements ListenableFuture {
    public final ListenerFuture delegate = new ListenerFuture(this);
    public final WeakReference owner;

    public WeakCancellableFuture(FutureOwner owner) {
        this.owner = new WeakReference(owner);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling; if it was already collected the clearing is
        // skipped, and a failed cancel leaves the owner untouched.
        FutureOwner current = (FutureOwner)owner.get();
        boolean result = delegate.cancel(mayInterruptIfRunning);
        if (result && current != null) {
            current.pending = null;
            current.callback = null;
            current.resultSlot.set(null);
        }
        return result;
    }

    @Override
    public Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public boolean isCancelled() {
        // True only when the delegate's stored value is a Cancellation, not merely when the future
        // is done.
        return delegate.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit)
            throws InterruptedException, TimeoutException {
        return delegate.get(timeout, timeUnit);
    }
}
