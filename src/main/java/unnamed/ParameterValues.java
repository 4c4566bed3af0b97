/*
 * Helpers for iCalendar parameter values: normalize drops one pair of surrounding double quotes
 * (ical4j's Strings.unquote).
 */
package unnamed;

public final class ParameterValues {
    private ParameterValues() {
    }

    public static String normalize(String value) {
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
