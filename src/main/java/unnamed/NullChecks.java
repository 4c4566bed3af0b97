/*
 * R8's outlined failure of kotlin's check(value == null): reportUnexpected throws IllegalStateException
 * with kotlin's default message "Check failed.".
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static IllegalStateException reportUnexpected() {
        return Failures.invalidState("Check failed.");
    }
}
