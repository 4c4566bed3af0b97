/*
 * Coroutine job that reports its completion back to an upstream continuation and exposes that
 * continuation as its caller frame. A dispatched resume goes through the intercepted upstream,
 * while completeWith resumes the upstream directly; both first pass the result through
 * ButtonComposable.recoverResult.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public class ChildCoroutine extends CancellableJob implements CoroutineStackFrame {

   public final Continuation upstream;

   public ChildCoroutine(Continuation upstream, CoroutineContext context) {
      // The context goes to CancellableJob together with the flag true.
      super(context, true);
      this.upstream = upstream;
   }

   @Override
   public final boolean isIntercepted() {
      return true;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation upstream = this.upstream;
      return upstream instanceof CoroutineStackFrame ? (CoroutineStackFrame)upstream : null;
   }

   @Override
   public void doResume(Object result) {
      // Resumes through the intercepted upstream, so the upstream continues on its own dispatcher,
      // not the current thread.
      DispatchedResume.resumeDispatched(ComposeRuntime.intercepted(this.upstream), ButtonComposable.recoverResult(result));
   }

   @Override
   public void completeWith(Object result) {
      // Skips interception and resumes the upstream on the calling thread.
      this.upstream.resumeWith(ButtonComposable.recoverResult(result));
   }
}
