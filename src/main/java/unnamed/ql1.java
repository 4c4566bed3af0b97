/*
 * An obfuscated set-B holder of string concatenation helpers: d(n, prefix, suffix) = prefix + n + suffix,
 * f(prefix, value) = prefix + value.
 */
package unnamed;

public final class ql1 {
    private ql1() {
    }

    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }
}
