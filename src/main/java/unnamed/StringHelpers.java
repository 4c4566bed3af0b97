/*
 * Kotlin string functions (kotlin.text.StringsKt) under the Java-callable names the callers use:
 * blank tests, trimming, prefix removal, take, substringBefore/After, trimIndent, split, contains,
 * startsWith, endsWith a char, equality ignoring case and toIntOrNull. Each hands on to
 * kotlin.text.StringsKt; join and concat hand on to StringConcat.
 * Other names that denote it: TextHelpers, StringFunctions, TextTrimming (trimmed), TextUtil,
 * StringMatching, StringIndent, StringChecks, TextChecks, StringSupport, TextCompare, CharSearch,
 * PrefixMatch, StringMatch, StringComparisons, TextMatching, TextMatch (its static helpers; a
 * TextMatch value is a RegexMatch), bd2 (m0 = isBlank, E0 = trim). Files that call StringsKt with
 * kotlin's own names import kotlin.text.StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean m0(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence E0(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    /** The text without trailing whitespace. */
    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** The text without the prefix when it starts with it, else the text itself. */
    public static String stripPrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The first n characters, or the whole text when it is shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the first delimiter, or missingValue when there is none. */
    public static String substringAfter(String text, String delimiter, String missingValue) {
        return StringsKt.substringAfter(text, delimiter, missingValue);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text without all trailing c characters. */
    public static String trimEndChar(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /**
     * The parts between the delimiters, all of them (kotlin split(*delimiters) with its defaults,
     * ignoreCase false and no limit; defaultsMask is the compiler's mask of those defaults).
     */
    public static java.util.List<String> split(CharSequence text, char[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** True when both are null or equal ignoring case. */
    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean textEquals(String first, String second) {
        return sameText(first, second);
    }

    public static boolean matchesText(String first, String second) {
        return sameText(first, second);
    }

    /** The decimal int the text holds, or null when it is not one. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.join(a, b, c, d, e);
    }

    public static String concat(Object a, Object b, Object c) {
        return StringConcat.concat(a, b, c);
    }
}
