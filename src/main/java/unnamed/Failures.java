/*
 * Outlined throw helpers (kotlin require/check/error and R8's outlined throws): each builds the
 * exception and throws it; the answer type lets callers write "throw Failures.x(...)" too. Other names of
 * the same thing (by the map): Logger, Checks (outlined throws only).
 * Also pointed here (their throw helpers only): ErrorHandler, ErrorUtils, SharedSupport, Preconditions,
 * Requirements, Errors, LookupErrors, RuntimeChecks.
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

    // Added by helper a2 for the names pointed here (ErrorHandler, ErrorUtils, SharedSupport,
    // Checks, Preconditions, Requirements, Errors, LookupErrors, RuntimeChecks: their throw helpers).

    /** A lookup found nothing: NoSuchElementException with the message. */
    public static NoSuchElementException noSuchElement(Object message) {
        throw new NoSuchElementException(String.valueOf(message));
    }

    /** IllegalStateException(messagePrefix + value). */
    public static IllegalStateException invalidStateFor(Object value, Object messagePrefix) {
        return invalidState(String.valueOf(messagePrefix) + value);
    }

    /** An I/O protocol failure: IOException with the message, thrown unchecked. */
    public static java.io.IOException ioFailure(Object message) {
        throw Failures.<RuntimeException>sneaky(new java.io.IOException(String.valueOf(message)));
    }
}
