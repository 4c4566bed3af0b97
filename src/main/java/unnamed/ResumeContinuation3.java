/*
 * Continuation frame for SuspendingTask.run. Its fields keep the task's locals across suspensions.
 * Each resume stores the result, sets the sign bit of label and re-enters run with this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
   public SuspendingTask owner;
   public TaskArgument job;
   public TaskStep step;
   public TaskSnapshot lastState;
   public Object result;
   public int label;
   public final SuspendingTask outer;

   public ResumeContinuation3(SuspendingTask outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SuspendingTask.run(this.outer, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
