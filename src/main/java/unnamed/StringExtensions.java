/*
 * StringExtensions: kotlin's StringsKt where the decompiled code names it; trim hands on to
 * StringUtils.trim. Other names: StringUtils, TextChecks.
 */
package unnamed;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }
}
