/*
 * The kotlin.Result helpers that the coroutine bodies call on a raw result (the value, or kotlin's
 * failure box): throwOnFailure, exceptionOrNull, and failure (kotlin's createFailure). They hand on
 * to kotlin.ResultKt.
 *
 * Other names that denote it: Outcomes (failure; failureOf = exceptionOrNull), Results, ResultKt (throwOnFailure,
 * createFailure and I = throwOnFailure where the code names it without import), g21 (I, m).
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure's exception when result is a failure box. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under its other name. */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    /** kotlin's failure box for exception, the raw result a failed step resumes with. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** exceptionOrNull under its other name (Outcomes.failureOf). */
    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
