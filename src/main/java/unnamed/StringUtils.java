/*
 * Kotlin string functions (kotlin.text.StringsKt) under the Java-callable names the callers use:
 * blank and empty tests, trimming, prefix and suffix removal, take, substringBefore/After(Last),
 * lines, split, contains, indexOf, startsWith/endsWith, equality with or without case, replace and
 * toIntOrNull/toLongOrNull. Each hands on to kotlin.text.StringsKt.
 * Other names that denote it: StringOps, TextConversions, NumberParsing, NumberParser, StringExtensions,
 * StringSlices, TextSlices, TextMatching, StringChecks, TextChecks, StringSupport, StringComparisons,
 * TextCompare, CharSearch, PrefixMatch, StringMatch, StringHelpers, TextHelpers, StringFunctions,
 * TextTrimming, TextUtil, StringMatching, StringIndent, TextMatch (its static helpers; a TextMatch
 * value is a RegexMatch), ck2 (g0 = isBlank, z0 = trim, Y = contains, u0 = substringAfterLast),
 * jk2 (U = startsWith, W = toIntOrNull, V = contains, N = equals), bd2 (m0 = isBlank, E0 = trim).
 * Files that call StringsKt with kotlin's own names import kotlin.text.StringsKt.
 * Not here: limitLength / requireMaxLength (the app's length check of description and location).
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // ---- blank and empty ----

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    public static boolean g0(CharSequence text) {
        return isBlank(text);
    }

    public static boolean m0(CharSequence text) {
        return isBlank(text);
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** True when the text is null or empty. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    // ---- trimming ----

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    public static CharSequence z0(CharSequence text) {
        return trim(text);
    }

    public static CharSequence E0(CharSequence text) {
        return trim(text);
    }

    /** The text without trailing whitespace. */
    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** The text without all trailing characters that are among chars. */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String trimEndChar(String text, char c) {
        return trimEnd(text, c);
    }

    /** The text without all leading and trailing characters that are among chars. */
    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    // ---- prefixes, suffixes and slices ----

    /** The text without the prefix when it starts with it, else the text itself. */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String stripPrefix(String text, CharSequence prefix) {
        return removePrefix(text, prefix);
    }

    /** The text without the suffix when it ends with it, else the text itself. */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** removeSuffix with the suffix first. */
    public static String removeTrailing(CharSequence suffix, String text) {
        return removeSuffix(text, suffix);
    }

    /** The text with every occurrence of part removed. */
    public static String remove(String text, String part) {
        return StringsKt.replace(text, part, "", false);
    }

    /** The first n characters, or the whole text when it is shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String truncate(String text, int n) {
        return take(text, n);
    }

    public static String prefix(String text, int n) {
        return take(text, n);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** The part after the first delimiter, or missingValue when there is none. */
    public static String substringAfter(String text, String delimiter, String missingValue) {
        return StringsKt.substringAfter(text, delimiter, missingValue);
    }

    /** The part after the last delimiter, or the whole text when there is none. */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String u0(String text, char delimiter) {
        return substringAfterLast(text, delimiter);
    }

    // ---- lines and split ----

    /** The lines of the text, split at \r\n, \n and \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List<String> splitLines(CharSequence text) {
        return lines(text);
    }

    /**
     * The parts between the delimiters (kotlin split(*delimiters, limit)). The decompiled calls pass
     * one int: 6 is the compiler's mask for "ignoreCase and limit left at their defaults" (all parts);
     * any other value is the limit (2: split at the first delimiter only).
     */
    public static List<String> split(CharSequence text, char[] delimiters, int limitOrDefaults) {
        int limit = limitOrDefaults == 6 ? 0 : limitOrDefaults;
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** All the parts between the delimiters. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char delimiter) {
        return StringsKt.split(text, new char[]{delimiter}, false, 0);
    }

    // ---- search ----

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return contains(text, other, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean V(CharSequence text, CharSequence other) {
        return contains(text, other, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return contains(text, c);
    }

    public static boolean includes(CharSequence text, char c) {
        return contains(text, c);
    }

    /**
     * Index of other in text from startIndex, or -1 (kotlin indexOf with its defaults mask last).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** Index of c in text from startIndex, case-sensitive, or -1 (defaultsMask: kotlin's mask). */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    // ---- prefix and suffix tests ----

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    // ---- equality (both may be null) ----

    /** True when both are null or equal, case counted. */
    public static boolean equalsExact(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean equalsText(String first, String second) {
        return equalsExact(first, second);
    }

    public static boolean isEqual(String first, String second) {
        return equalsExact(first, second);
    }

    public static boolean N(String first, String second) {
        return equalsExact(first, second);
    }

    /** True when both are null or equal ignoring case. */
    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return sameText(first, second);
    }

    public static boolean textEquals(String first, String second) {
        return sameText(first, second);
    }

    public static boolean matchesText(String first, String second) {
        return sameText(first, second);
    }

    public static boolean matches(String first, String second) {
        return sameText(first, second);
    }

    public static boolean titlesMatch(String first, String second) {
        return sameText(first, second);
    }

    public static boolean sameTitle(String first, String second) {
        return sameText(first, second);
    }

    /** iCalendar names are case-insensitive. */
    public static boolean equalsName(String first, String second) {
        return sameText(first, second);
    }

    // ---- replace ----

    /** The text with every oldValue replaced by newValue, case counted. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return replace(text, oldChar, newChar);
    }

    // ---- numbers ----

    /** The decimal int the text holds, or null when it is not one. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Integer parseMinutes(String text) {
        return toIntOrNull(text);
    }

    public static Integer W(String text) {
        return toIntOrNull(text);
    }

    /** The decimal long the text holds, or null when it is not one. */
    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
