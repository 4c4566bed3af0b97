/*
 * Stand-in for Compose's runtime checks (composeImmediateRuntimeError / requirePrecondition failures):
 * fail(message) throws IllegalStateException.
 */
package unnamed;

public final class Debug {
    private Debug() {
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }
}
