/*
 * Stand-in for androidx.concurrent-futures' ResolvableFuture (AbstractResolvableFuture): a future that
 * is completed by set, setFailure or cancel, once; get waits for it. Other names: the delegate of
 * CompleterBackedFuture.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableTaskFuture implements Future<Object> {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    private synchronized boolean complete(Object value, Throwable failure, boolean cancelled) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        this.failure = failure;
        this.cancelled = cancelled;
        done.countDown();
        return true;
    }

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setFailure(Throwable failure) {
        return complete(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        return done.getCount() == 0 && cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }
}
