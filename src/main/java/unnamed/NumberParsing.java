/*
 * StringUtils (kotlin.text.StringsKt) under the holder name CalendarSettingsAction calls: startsWith.
 */
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }
}
