/*
 * Stand-in for Compose UI's check that a node's semantics info is live (attached and autofillable).
 */
package unnamed;

public final class WindowKt {
    private WindowKt() {
    }

    public static boolean isAttached(WindowInfo info) {
        return info != null && info.isWindowAttached();
    }
}
