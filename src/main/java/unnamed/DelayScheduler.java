/*
 * Schedules delayed work: resuming a continuation, or running a block with a disposable handle.
 */
package unnamed;

public interface DelayScheduler {
   void scheduleResume(long delayMillis, CancellableContinuation continuation);

   DisposableHandle scheduleHandle(long delayMillis, Runnable block, CoroutineContext context);
}
