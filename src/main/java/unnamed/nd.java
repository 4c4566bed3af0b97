/*
 * The set-B name of SpacingAlignment (new nd(kind)): the alignment a spacedBy arrangement keeps.
 */
package unnamed;

public final class nd extends SpacingAlignment {
    public nd(byte kind) {
        super(kind);
    }

    /** kotlin's throw helper (set B): n(message) throws IllegalStateException(message). */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require failures: i(message) and g(message) throw IllegalArgumentException. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when without a matching branch: NoWhenBranchMatchedException. */
    public static void l() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
