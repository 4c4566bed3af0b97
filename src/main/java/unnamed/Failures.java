/*
 * Outlined throw helpers (kotlin require/check/error and R8's outlined throws): each builds the
 * exception and throws it; the answer type lets callers write "throw Failures.x(...)" too. Other names of
 * the same thing (by the map): Logger, Checks (outlined throws only).
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    /** require(...) failed: IllegalArgumentException. */
    public static IllegalArgumentException invalidArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static IllegalArgumentException requireFailed(Object message) {
        return invalidArgument(message);
    }

    public static IllegalArgumentException invalid(Object message) {
        return invalidArgument(message);
    }

    /** check(...) failed or error(...): IllegalStateException. */
    public static IllegalStateException invalidState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static IllegalStateException checkFailed(Object message) {
        return invalidState(message);
    }

    public static IllegalStateException fail(Object message) {
        return invalidState(message);
    }

    public static IllegalStateException raise(Object message) {
        return invalidState(message);
    }

    public static IllegalStateException reportFailure(Object message) {
        return invalidState(message);
    }

    /** error(a + b + c). */
    public static IllegalStateException illegalState(Object a, Object b, Object c) {
        return invalidState(String.valueOf(a) + b + c);
    }

    public static UnsupportedOperationException unsupported(Object message) {
        throw new UnsupportedOperationException(String.valueOf(message));
    }

    public static NoSuchElementException throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static NoWhenBranchMatchedException noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Rethrows t unchanged, checked or not. */
    public static RuntimeException rethrow(Throwable t) {
        throw Failures.<RuntimeException>sneaky(t);
    }

    public static RuntimeException propagate(Throwable t) {
        return rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
