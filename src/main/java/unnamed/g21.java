/*
 * An obfuscated set-B holder of kotlin Result helpers (kotlin.ResultKt): m(e) = createFailure, I(result)
 * = throwOnFailure; o() = the current time in milliseconds (a node's creation time).
 */
package unnamed;

public final class g21 {
    private g21() {
    }

    public static Object m(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static long o() {
        return System.currentTimeMillis();
    }
}
