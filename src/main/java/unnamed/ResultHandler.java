package unnamed;

/**
 * Contract for a suspending step: run it, report a failure by boolean, and transform a value.
 */
public interface ResultHandler {
   Object execute(SuspendContinuation continuation, Object value);

   boolean handleFailure(Throwable cause);

   Object transform(Object value);

   /** kotlin's Result.throwOnFailure under this name (PositiveFloatCheck): hands on to ResultChecks. */
   static void throwOnFailure(Object result) {
      ResultChecks.throwOnFailure(result);
   }
}
