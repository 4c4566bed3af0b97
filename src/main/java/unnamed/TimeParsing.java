/*
 * Parsing of typed times: "9:30", "09:30", "930", "9:30 pm", "9pm", "21:05" give a LocalTime, anything
 * else null.
 */
package unnamed;

import java.time.LocalTime;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeParsing {
    private static final Pattern TIME = Pattern.compile("(\\d{1,2})(?:[:.]?(\\d{2}))?\\s*([ap])?\\.?\\s*(?:m\\.?)?");

    private TimeParsing() {
    }

    public static LocalTime parseTime(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = TIME.matcher(text.trim().toLowerCase(Locale.ROOT));
        if (!m.matches()) {
            return null;
        }
        int hour = Integer.parseInt(m.group(1));
        int minute = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        String half = m.group(3);
        if (half != null) {
            if (hour < 1 || hour > 12) {
                return null;
            }
            hour = hour % 12 + (half.equals("p") ? 12 : 0);
        }
        if (hour > 23 || minute > 59) {
            return null;
        }
        return LocalTime.of(hour, minute);
    }

    /** An event's start or end text as an Instant (ISO instant or offset date-time), or null when it has no time. */
    public static java.time.Instant toJsonInstant(String text) {
        return InstantParsing.parseOrNull(text);
    }
}
