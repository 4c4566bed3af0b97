/*
 * Stand-in for CallbackToFutureAdapter.SafeFuture: the future a CallbackToFutureAdapter answers,
 * completed through its FutureCompleter; delegate holds the outcome. Other name: WeakCancelFuture
 * (the first commit's version of this class, left out).
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterBackedFuture implements Future<Object> {
    public final FutureCompleter completer;
    public final SettableTaskFuture delegate = new SettableTaskFuture();
    /**
     * The delegate under the name the sync workers read when they wait for an enqueue to finish
     * (HaSyncWorker's and DavSyncWorker's operation.future; the first commit's WeakCancelFuture).
     */
    public final SettableTaskFuture future = delegate;

    public CompleterBackedFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer.cancellationFuture != null) {
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return "SafeFuture@" + Integer.toHexString(hashCode()) + "[tag=" + completer.tag + "]";
    }
}
