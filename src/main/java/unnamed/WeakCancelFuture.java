/*
 * Wraps a delegate future and holds its ResultBuilder only through a weak reference, so this
 * future alone never keeps the builder alive. Waiting, listener registration, completion checks
 * and toString all go to the delegate. Only cancel adds work: when the delegate accepts the cancel
 * and the builder still exists, it clears the builder's tag and future and completes its
 * cancellation future.
 * It is androidx CallbackToFutureAdapter.SafeFuture; the ResultBuilder is its Completer
 * (FutureCompleter), the delegate (km) a SettableTaskFuture.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelFuture implements ListenableFuture {
   /**
    * The delegate is given this wrapper when it is built, so both objects are created together and
    * neither is replaced later.
    */
   public final SettableTaskFuture delegate = new SettableTaskFuture(this);
   public final WeakReference owner;
   /**
    * The result future of the work operation this wrapper stands for (WorkManager's
    * Operation.getResult()): callers wait on it with get(timeout). Set by whoever enqueues the work.
    */
   public java.util.concurrent.Future future;

   public WeakCancelFuture(FutureCompleter builder) {
      this.owner = new WeakReference<>(builder);
   }

   @Override
   public final void a(Runnable runnable, Executor executor) {
      this.delegate.a(runnable, executor);
   }

   // A successful cancel releases the builder's references and signals its cancellation future.
   @Override
   public final boolean cancel(boolean mayInterrupt) {
      // The builder is read once, before cancelling; if it has already been collected, the cancel
      // still goes through but no cleanup runs.
      FutureCompleter builder = (FutureCompleter)this.owner.get();
      boolean cancelled = this.delegate.cancel(mayInterrupt);
      // Cleanup runs only when the delegate reports a successful cancel, so a repeated cancel, or
      // one after completion, leaves the builder untouched.
      if (cancelled && builder != null) {
         builder.tag = null;
         builder.future = null;
         builder.cancellationFuture.complete(null);
      }

      return cancelled;
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      // Reads the delegate's e field directly: cancelled means that field currently holds an m0
      // instance.
      // (m0 is Cancellation, the outcome a cancelled SettableTaskFuture holds.)
      return this.delegate.e instanceof Cancellation;
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }
}
