/*
 * The app's length check for free text written to calendars: event descriptions may hold up to
 * 65536 characters and locations up to 8192 (the callers pass the limit and the field's label).
 * Text within the limit comes back unchanged; longer text fails with IllegalArgumentException
 * "<Label> is too long (up to <max> characters)". The call sites name it limit, ensureMaxChars,
 * requireMaxLength, limitLength, checkLength and truncate; it was reached through TextLimits,
 * SizeConverter (the text-limit members of that merged holder), Checks.requireMaxLength and
 * StringUtils.limitLength.
 */
package unnamed;

public final class TextLimits {
    private TextLimits() {
    }

    public static String requireMaxLength(int maxChars, String text, String label) {
        if (text == null) {
            throw new NullPointerException(label + " is missing");
        }
        if (text.length() > maxChars) {
            throw new IllegalArgumentException(label + " is too long (up to " + maxChars + " characters)");
        }
        return text;
    }

    public static String limit(int maxChars, String text, String label) {
        return requireMaxLength(maxChars, text, label);
    }

    public static String ensureMaxChars(int maxChars, String text, String label) {
        return requireMaxLength(maxChars, text, label);
    }

    public static String limitLength(int maxChars, String text, String label) {
        return requireMaxLength(maxChars, text, label);
    }

    public static String checkLength(int maxChars, String text, String label) {
        return requireMaxLength(maxChars, text, label);
    }

    public static String truncate(int maxChars, String text, String label) {
        return requireMaxLength(maxChars, text, label);
    }
}
