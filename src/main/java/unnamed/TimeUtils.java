/*
 * Time helpers as the review code calls them: parseTime (a typed time of day, or null; see
 * TimeParsing) and DEFAULT (the TextRange companion read next to a packed selection: 0).
 */
package unnamed;

import java.time.LocalTime;

public final class TimeUtils {
    public static final int DEFAULT = 0;

    private TimeUtils() {
    }

    public static LocalTime parseTime(String text) {
        return TimeParsing.parseTime(text);
    }
}
