/*
 * R8's outlined throwIllegalArgumentException: raise(message) throws IllegalArgumentException with the
 * message (hands on to Failures.invalidArgument).
 */
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static IllegalArgumentException raise(Object message) {
        return Failures.invalidArgument(message);
    }
}
