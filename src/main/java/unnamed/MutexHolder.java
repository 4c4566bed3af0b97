/*
 * Pairs a Mutex with an initially empty AtomicReference; withMutex wraps holder and block in a
 * WithMutexLambda and runs it through Intrinsics.runSuspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class MutexHolder {
   public final AtomicReference pendingJob = new AtomicReference<>(null);
   public final Mutex mutex = new Mutex();

   public static Object withMutex(MutexHolder holder, OneArgFunction block, Continuation continuation) {
      return Intrinsics.runSuspended(new WithMutexLambda(holder, block, null), continuation);
   }
}
