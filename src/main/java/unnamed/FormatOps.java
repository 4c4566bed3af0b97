/*
 * Outlined text helpers (R8): d(value, prefix, suffix) = prefix + value + suffix, f(prefix, value) =
 * prefix + value.
 */
package unnamed;

public final class FormatOps {
    private FormatOps() {
    }

    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }
}
