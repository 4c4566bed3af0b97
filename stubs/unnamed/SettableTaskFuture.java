/*
 * Stand-in for androidx.concurrent-futures' ResolvableFuture (AbstractResolvableFuture): a future that
 * is completed by set, setFailure or cancel, once; get waits for it, and listeners added with a run
 * on their executors when it completes. Other names: km (the delegate inside WeakCancelFuture, built
 * with its owner, which only toString reads).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableTaskFuture implements ListenableFuture {
    /** Stands for a null result in e, which is null only while the future is pending. */
    private static final Object NULL = new Object();

    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * The outcome (AbstractResolvableFuture.value): null while pending, then the result (NULL for
     * null), a Failure, or a Cancellation. WeakCancelFuture reads it to tell a cancel.
     */
    public volatile Object e;
    /** Listeners added while pending, each a {Runnable, Executor} pair; null once they have run. */
    private List<Object[]> listeners = new ArrayList<>();
    /** The WeakCancelFuture this future is the delegate of (its pending toString names the tag). */
    private final WeakCancelFuture owner;

    public SettableTaskFuture() {
        this(null);
    }

    public SettableTaskFuture(WeakCancelFuture owner) {
        this.owner = owner;
    }

    /** The outcome of a failed future. */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private boolean resolve(Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            if (e != null) {
                return false;
            }
            e = outcome;
            toRun = listeners;
            listeners = null;
        }
        done.countDown();
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    /** A listener that throws is not allowed to stop the others (androidx logs and goes on). */
    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException ignored) {
        }
    }

    public boolean set(Object value) {
        return resolve(value == null ? NULL : value);
    }

    /** set under the name WeakCancelFuture uses on a completer's cancellationFuture. */
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean setFailure(Throwable failure) {
        return resolve(new Failure(failure));
    }

    /** addListener: runs listener on executor once this future completes, at once if it has. */
    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return resolve(new Cancellation());
    }

    @Override
    public boolean isCancelled() {
        return e instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return e != null;
    }

    private Object result() throws ExecutionException {
        Object outcome = e;
        if (outcome instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).exception);
        }
        return outcome == NULL ? null : outcome;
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

    /** As AbstractResolvableFuture: the status, and while pending the tag of the owner's completer. */
    @Override
    public String toString() {
        Object outcome = e;
        String status;
        if (outcome == null) {
            status = "PENDING";
            if (owner != null) {
                FutureCompleter completer = (FutureCompleter) owner.owner.get();
                status += completer == null
                        ? ", info=[Completer object has been garbage collected, future will fail soon]"
                        : ", info=[tag=[" + completer.tag + "]]";
            }
        } else if (outcome instanceof Cancellation) {
            status = "CANCELLED";
        } else if (outcome instanceof Failure) {
            status = "FAILURE, cause=[" + ((Failure) outcome).exception + "]";
        } else {
            status = "SUCCESS, result=[" + (outcome == NULL ? null : outcome) + "]";
        }
        return super.toString() + "[status=" + status + "]";
    }
}
