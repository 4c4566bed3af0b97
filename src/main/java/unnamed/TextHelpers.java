/*
 * StringUtils (kotlin.text.StringsKt) under the holder name CalendarSettingsAction calls: trim.
 */
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }
}
