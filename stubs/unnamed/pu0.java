/*
 * Compose UI's InlineClassHelper throw helper under its set-B name: b(message) =
 * throwIllegalStateException (hands on to Failures.invalidState).
 */
package unnamed;

public final class pu0 {
    private pu0() {
    }

    public static IllegalStateException b(String message) {
        return Failures.invalidState(message);
    }
}
