/*
 * StringUtils (kotlin.text.StringsKt) under the holder name CalendarSettingsAction and
 * ReminderSubmitAction call: startsWith, toIntOrNull.
 */
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
