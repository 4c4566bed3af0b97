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

public class Failures {
    /** Subclassed only by Logger, the name alias whose static calls resolve here. */
    protected Failures() {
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

    public static RuntimeException fail(Object message) {
        return failure(message, true);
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

    // For the names pointed here (ErrorHandler, ErrorUtils, SharedSupport,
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

    // For the name Logger (an R8-merged holder of outlined throw helpers; Logger
    // extends this class so that its static calls resolve here). The decompiler's names don't tell
    // IllegalArgumentException from IllegalStateException (one name carries both kinds in different
    // files), so the helpers below take kotlin's own messages as the guide: require's "Failed
    // requirement." is an IllegalArgumentException, checkNotNull's "Required value was null." and
    // check's "Check failed." are IllegalStateExceptions; other messages get the name's usual kind.

    /** Throws the exception kotlin's require/check/error would throw for this message. */
    private static RuntimeException failure(Object message, boolean stateByDefault) {
        String text = String.valueOf(message);
        boolean state = stateByDefault;
        if ("Failed requirement.".equals(text)) {
            state = false;
        } else if ("Required value was null.".equals(text) || "Check failed.".equals(text)) {
            state = true;
        }
        if (state) {
            throw new IllegalStateException(text);
        }
        throw new IllegalArgumentException(text);
    }

    /** error(...) / check(...) failures: IllegalStateException unless the message is require's. */
    public static RuntimeException error(Object message) {
        return failure(message, true);
    }

    public static RuntimeException warn(Object message) {
        return failure(message, true);
    }

    public static RuntimeException warning(Object message) {
        return failure(message, true);
    }

    public static RuntimeException stateError(Object message) {
        return failure(message, true);
    }

    public static RuntimeException reportStateError(Object message) {
        return failure(message, true);
    }

    public static RuntimeException reportIllegalState(Object message) {
        return failure(message, true);
    }

    public static RuntimeException illegalState(Object message) {
        return failure(message, true);
    }

    public static RuntimeException reportError(Object message) {
        return failure(message, true);
    }

    public static RuntimeException log(Object message) {
        return failure(message, true);
    }

    public static RuntimeException n(Object message) {
        return failure(message, true);
    }

    public static RuntimeException o(Object message) {
        return failure(message, true);
    }

    /** require(...) failures: IllegalArgumentException unless the message is check's. */
    public static RuntimeException check(Object message) {
        return failure(message, false);
    }

    public static RuntimeException i(Object message) {
        return failure(message, false);
    }

    public static RuntimeException info(Object message) {
        return failure(message, false);
    }

    public static RuntimeException reportInvalid(Object message) {
        return failure(message, false);
    }

    public static RuntimeException illegalArgument(Object message) {
        return failure(message, false);
    }

    public static RuntimeException argumentError(Object message) {
        return failure(message, false);
    }

    public static RuntimeException reportInvalidArgument(Object message) {
        return failure(message, false);
    }

    public static RuntimeException requirementFailed(Object message) {
        return failure(message, false);
    }

    /** IllegalStateException(messagePrefix + value), as warn(value, prefix) and logError(value, prefix). */
    public static IllegalStateException warn(Object value, Object messagePrefix) {
        return invalidStateFor(value, messagePrefix);
    }

    public static IllegalStateException logError(Object value, Object messagePrefix) {
        return invalidStateFor(value, messagePrefix);
    }

    /** checkNotNull(x) without a message. */
    public static IllegalStateException missingValue() {
        return invalidState("Required value was null.");
    }

    /** An exhaustive when fell through. */
    public static NoWhenBranchMatchedException unreachable() {
        return noMatchingBranch();
    }

    public static NoWhenBranchMatchedException noBranchMatched() {
        return noMatchingBranch();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return noMatchingBranch();
    }

    public static NoWhenBranchMatchedException fail() {
        return noMatchingBranch();
    }

    public static NoSuchElementException noSuchElement() {
        return throwNoSuchElement();
    }

    /** kotlin.collections' outlined throw of an empty collection (IntList.removeLast / first). */
    public static NoSuchElementException reportEmpty(Object message) {
        throw new NoSuchElementException(String.valueOf(message));
    }

    /** kotlin.collections' throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static ArithmeticException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
