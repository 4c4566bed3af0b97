/*
 * Resumes a continuation with a result. A ResumableContinuation goes through its executor when a
 * dispatch is needed and is otherwise resumed inline on this thread's event loop; any other
 * continuation is resumed directly. The two markers are shared sentinel instances with fixed
 * names.
 */
package unnamed;

public abstract class DispatchedResume {
   public static final DeviceKeyManager undefinedMarker = new DeviceKeyManager("UNDEFINED", (byte)2);
   public static final DeviceKeyManager reusableClaimedMarker = new DeviceKeyManager("REUSABLE_CLAIMED", (byte)2);

   public static final void resumeDispatched(Continuation continuation, Object result) {
      if (continuation instanceof ResumableContinuation) {
         ResumableContinuation resumable = (ResumableContinuation)continuation;
         ExecutorCoroutine executor = resumable.executor;
         BaseContinuation delegate = resumable.delegate;
         // A failed result is stored as CompletedExceptionally, so the dispatched path carries the
         // failure as its state.
         Throwable failure = ResultUtils2.exceptionOrNull(result);
         Object state;
         if (failure == null) {
            state = result;
         } else {
            state = new CompletedExceptionally(failure, false);
         }

         if (executor.isDispatchNeeded(delegate.getContext())) {
            resumable.result = state;
            resumable.resumeMode = 1;
            executor.dispatch(delegate.getContext(), resumable);
         } else {
            EventLoop eventLoop = ThreadLocalEventLoop.currentEventLoop();
            // When the loop's use count is already at least 2^32, the resume is queued as an
            // unconfined task instead of being nested inside the current one.
            if (eventLoop.useCount >= 4294967296L) {
               resumable.result = state;
               resumable.resumeMode = 1;
               eventLoop.dispatchUnconfined(resumable);
            } else {
               // Every path out of this block decrements the count once: either after the drain,
               // or in the catch before a nested failure is rethrown.
               eventLoop.incrementUseCount(true);

               try {
                  TaskJob job = (TaskJob)delegate.getContext().get(ApiService.JobKey);
                  if (job != null && (job.isCancelled() || job.isCompleted())) {
                     resumable.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                  } else {
                     Object savedValue = resumable.savedValue;
                     CoroutineContext context = delegate.getContext();
                     Object threadState = CoroutineStateUtils.resolveState(context, savedValue);
                     UndispatchedScope scope;
                     // Thread context elements are installed around resumeWith and restored in
                     // finally when there is no undispatched scope or the scope reports that it is
                     // undispatched.
                     if (threadState != CoroutineStateUtils.NO_THREAD_ELEMENTS) {
                        scope = CalendarEventUtils.createUndispatchedScope(delegate, context, threadState);
                     } else {
                        scope = null;
                     }

                     try {
                        delegate.resumeWith(result);
                     } finally {
                        if (scope == null || scope.isUndispatched()) {
                           CoroutineStateUtils.resumeWithValue(context, threadState);
                        }

                     }
                  }

                  // Drains the queued unconfined tasks before the use count is released.
                  while(eventLoop.processUnconfinedEvent()) {
                  }
               } catch (Throwable e) {
                  try {
                     resumable.resumeWithException(e);
                  } catch (Throwable nested) {
                     eventLoop.decrementUseCount(true);
                     throw nested;
                  }
               }

               eventLoop.decrementUseCount(true);
            }
         }

      } else {
         continuation.resumeWith(result);
      }
   }
}
