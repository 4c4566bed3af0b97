/*
 * Continuation for Delayer.delay: when resumed, it stores the result, sets the top bit of label,
 * and calls delay again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
   public final Delayer owner;
   public Object result;
   public int label;

   public ResultContinuation(Delayer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.delay(0.0F, this);
   }
}
