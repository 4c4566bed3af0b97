/*
 * Holds a continuation and context that reset clears; resumeWithException resumes the held
 * continuation with a failure result, and does nothing once it was cleared.
 */
package unnamed;

public final class ContinuationHolder extends ContinuationBase {
   public Continuation2 continuation;
   public BooleanHandler context;

   @Override
   public final void reset() {
      this.context = null;
      this.continuation = null;
   }

   @Override
   public final void resumeWithException(Throwable error) {
      Continuation2 continuation = this.continuation;
      if (continuation != null) {
         continuation.resumeWith(ResultKt.createFailure(error));
      }
   }
}
