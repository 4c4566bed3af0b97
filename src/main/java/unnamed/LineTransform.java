/*
 * The line transform that the iCalendar writers pass to joinToString when they put an item's
 * content lines back together with CRLF (CalendarItems kinds 20, 24, 25; CalendarEventEditor kinds
 * 21 to 23): each content line is folded as RFC 5545 asks, so no physical line is longer than 75
 * octets of UTF-8; a continuation line starts with one space. splitLines unfolds it again on reading.
 * Every kind does the same. No other names.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class LineTransform implements OneArgFunction {
    public final byte kind;

    public LineTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return fold(String.valueOf(value));
    }

    /** Folds one content line at 75 octets without splitting a character. */
    public static String fold(String line) {
        StringBuilder out = new StringBuilder(line.length() + 8);
        int octets = 0;
        for (int i = 0; i < line.length(); ) {
            int codePoint = line.codePointAt(i);
            int length = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            if (octets + length > 75) {
                out.append("\r\n ");
                // The leading space counts towards the continuation line's 75 octets.
                octets = 1;
            }
            out.appendCodePoint(codePoint);
            octets += length;
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }
}
