/*
 * Unescapes one iCalendar TEXT value (RFC 5545 3.3.11): \n or \N gives a newline, \\ \; \, give
 * the character. A backslash at the very end can't be unescaped.
 */
package unnamed;

public final class Unescaper {
    private Unescaper() {
    }

    public static String unescape(String text) throws UnescapeException {
        int trailing = 0;
        while (trailing < text.length() && text.charAt(text.length() - 1 - trailing) == '\\') {
            trailing++;
        }
        if (trailing % 2 == 1) {
            throw new UnescapeException("Dangling escape at the end of: " + text);
        }
        return ParsedProperty.unescape(text);
    }
}
