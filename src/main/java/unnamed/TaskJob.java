/*
 * Job contract for a coroutine context element: start, join and cancel a job, query its completion
 * and cancellation state, attach children, and register completion handlers that return disposable
 * handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskJob extends CoroutineContextElement {
DisposableHandle invokeOnCompletion(BooleanHandler handler);

Object join(BaseContinuation continuation);

DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);

boolean isCompleted();

void cancel(CancellationException exception);

boolean isCancelled();

ChildHandle attachChild(PendingChangeStore2 child);

boolean start();

CancellationException getCancellationException();
}
