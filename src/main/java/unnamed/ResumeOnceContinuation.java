/*
 * Handles a completion value according to an int decision field, which is updated atomically
 * through Unsafe at a cached field offset. A value of 0 is swapped to 2, a value of 1 resumes the
 * intercepted delegate with the value, and anything else reports Already resumed.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation extends DelegatingNode2 {
   public static final long DECISION_OFFSET;
   private volatile int _decision$volatile;

   static {
      try {
         // The field offset is looked up once at class load, and a failure here is rethrown
         // unchanged, which stops the class from initializing.
         DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onValue(Object value) {
      this.onEvent(value);
   }

   // Marks the decision as 2 when still 0; when it is 1 the value is dispatched to the delegate instead.
   @Override
   public final void onEvent(Object value) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeHolder.UNSAFE;
         offset = DECISION_OFFSET;
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision != 0) {
            if (decision == 1) {
               ContinuationDispatch.resume(CoroutineHelpers.intercepted(this.delegate), CoroutineHelpers.toResult(value));
               return;
            }
            Logger.stateError("Already resumed");
            return;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   public ResumeOnceContinuation(Continuation delegate, Owner context) {
      super(delegate, context);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
