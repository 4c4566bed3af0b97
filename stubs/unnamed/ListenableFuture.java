/*
 * Stand-in for com.google.common.util.concurrent.ListenableFuture (as androidx.concurrent-futures
 * uses it): a Future that also runs listeners once it completes. a is addListener: the listener runs
 * on the executor when the future completes, or at once if it already has.
 * Other names: x41 (WeakCancelFuture's interface).
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
