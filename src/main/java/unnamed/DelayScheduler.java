/*
 * Schedules delayed work: resuming a continuation, or running a block with a disposable handle.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
   void scheduleResume(long delayMillis, CancellableContinuation continuation);

   DisposableHandle scheduleHandle(long delayMillis, Runnable block, CoroutineContext context);
}
