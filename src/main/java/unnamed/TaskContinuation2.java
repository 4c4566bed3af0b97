/*
 * Suspend lambda taking a coroutine scope, running one of three jobs on a view model picked by the
 * mode byte. invoke makes a new instance through t, which stores the scope as receiver, and runs
 * its invokeSuspend at once. Mode 0 fetches from the view model's database and returns the outcome
 * or the failure wrapped in a Result; mode 1 fetches and ignores the outcome and any error; any
 * other mode closes the session manager and ignores errors.
 */
package unnamed;

public final class TaskContinuation2 extends SuspendLambda implements Function2 {
  /**
   * Set by t to its value argument; invokeSuspend reads it back as the coroutine scope.
   */
  public Object receiver;
  public final byte mode;

  public final CalendarViewModel2 scope;

  public TaskContinuation2(
      CalendarViewModel2 calendarViewModel2, Continuation continuation, byte mode) {
    super(2, continuation);
    this.mode = mode;
    this.scope = calendarViewModel2;
  }

  @Override
  public final Object invoke(Object scopeArg, Object continuationArg) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
    Continuation continuation = (Continuation) continuationArg;
    switch (mode) {
      case 0:
        // Only mode 0 passes on what invokeSuspend returns; the other modes return Unit.
        return ((TaskContinuation2) t(continuation, coroutineScope)).invokeSuspend(unit);
      case 1:
        {
          ((TaskContinuation2) t(continuation, coroutineScope)).invokeSuspend(unit);
          return unit;
        }
      default:
        {
          ((TaskContinuation2) t(continuation, coroutineScope)).invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Continuation t(Continuation continuation, Object value) {
    byte mode = this.mode;
    CalendarViewModel2 calendarViewModel2 = this.scope;
    switch (mode) {
      case 0:
        {
          // Each call returns a new instance with the same view model and mode, so storing the
          // receiver leaves this instance unchanged.
          TaskContinuation2 task =
              new TaskContinuation2(calendarViewModel2, continuation, (byte) 0);
          task.receiver = value;
          return task;
        }
      case 1:
        {
          TaskContinuation2 task =
              new TaskContinuation2(calendarViewModel2, continuation, (byte) 1);
          task.receiver = value;
          return task;
        }
      default:
        {
          TaskContinuation2 task =
              new TaskContinuation2(calendarViewModel2, continuation, (byte) 2);
          task.receiver = value;
          return task;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CalendarViewModel2 calendarViewModel2 = this.scope;
    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
    switch (mode) {
      case 0:
        // throwOnFailure rethrows when the resumed value is a failure, before any work starts.
        ResultUtils.throwOnFailure(result);
        Object outcome;
        try {
          outcome = ObjectUtils.fetch(calendarViewModel2.database, false, false);
        } catch (Throwable e) {
          // Catching Throwable turns any fetch error into a FailureResult, so the caller gets a
          // Result in both cases.
          outcome = new FailureResult(e);
        }
        return new Result(outcome);
      case 1:
        ResultUtils.throwOnFailure(result);
        try {
          ObjectUtils.fetch(calendarViewModel2.database, false, false);
          return unit;
        } catch (Throwable ignored) {
          return unit;
        }
      default:
        ResultUtils.throwOnFailure(result);
        try {
          calendarViewModel2.sessionManager.close();
          return unit;
        } catch (Throwable ignored) {
          return unit;
        }
    }
  }
}
