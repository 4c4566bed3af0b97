/*
 * Wraps a delegate continuation so that a resume reaches it at most once, using an atomic
 * compare-and-set on one volatile result field. That field moves through the marker states:
 * UNDECIDED means a value arriving now is stored, COROUTINE_SUSPENDED means it is passed on to the
 * delegate, and RESUMED means a resume has already happened. Context and caller-frame queries go
 * straight to the delegate.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeResumeContinuation implements Continuation, CoroutineStackFrame {

   /**
    * Updater over the volatile result field, so state changes are done with compare-and-set rather
    * than a lock.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
          AtomicReferenceFieldUpdater.newUpdater(SafeResumeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   /**
    * Holds either a state marker or a stored resume value; it is read and written only through
    * plain volatile access or RESULT_UPDATER.
    */
   private volatile Object result;

   public SafeResumeContinuation(Continuation delegate) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      // The wrapper starts as COROUTINE_SUSPENDED, so the first resumeWith goes to the branch that
      // forwards to the delegate.
      this.result = suspended;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      // Gives a stack frame only when the delegate is itself a frame, otherwise null.
      Continuation continuation = this.delegate;
      CoroutineStackFrame frame = continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame)continuation : null;
      return frame;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object resultValue) {
      AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
      while (true) {
         // Each pass re-reads the field, because a losing compare-and-set means another thread
         // changed it in the meantime.
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            // Not suspended yet: store the value for the caller to pick up.
            do {
               if (updater.compareAndSet(this, undecided, resultValue)) {
                  return;
               }
            } while (updater.get(this) == undecided);
            // The field left UNDECIDED, so the outer loop re-reads it and takes whichever branch
            // now fits.
            continue;
         }

         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any value other than the two markers is a stored result or RESUMED, so this call drops
         // its value and only logs.
         if (current != suspended) {
            Logger.error("Already resumed");
            return;
         }

         CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
         do {
            // Only one caller can swap COROUTINE_SUSPENDED for RESUMED, so the delegate is resumed
            // at most once; a later call sees RESUMED and is logged and ignored.
            if (updater.compareAndSet(this, suspended, resumed)) {
               this.delegate.resumeWith(resultValue);
               return;
            }
         } while (updater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }
}
