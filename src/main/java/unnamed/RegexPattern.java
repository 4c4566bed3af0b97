/*
 * RegexPattern: kotlin's Regex, a compiled regular expression (java.util.regex.Pattern, kept in
 * nativePattern) and the searches the text parsers run with it: find a match from an index, test
 * for a match anywhere or of the whole text, and all matches in turn (findAll). Matches are
 * RegexMatch objects (kotlin's MatchResult over a java.util.regex.Matcher).
 * Constructors as the code calls them: (pattern, (byte) 1) is Regex(pattern) with no option;
 * (pattern, int option) is Regex(pattern, option) with option the RegexOption ordinal, where 0 is
 * IGNORE_CASE. Case-insensitive patterns also get UNICODE_CASE, as in kotlin.
 * Also holds two pieces of kotlin's Regex.kt: the flag adjustment ensureUnicodeCase (callers'
 * names: adjust, patternFlags) and find(matcher, from, input).
 * Other names that denote it: TextRegex, PatternMatcher, CalendarResource (in
 * CalendarPropertyValidator; in AlarmFactory it is another thing), RegexFlags (ensureUnicodeCase,
 * adjust, patternFlags), RegexMatching (find(matcher, from, input)).
 * Member names per caller: match, matchAt and find(input, index) find the first match at or after
 * index; containsMatch and containsMatchIn find one anywhere; matches and matchesWhole match the
 * whole input.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.RegexOption;

public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    /** Regex(pattern): no option. The byte only tells this constructor from the next one. */
    public RegexPattern(String pattern, byte unused) {
        this(Pattern.compile(pattern));
    }

    /** Regex(pattern, option), option given by its RegexOption ordinal (0 is IGNORE_CASE). */
    public RegexPattern(String pattern, int option) {
        this(Pattern.compile(pattern, ensureUnicodeCase(RegexOption.values()[option].getValue())));
    }

    public RegexPattern(String pattern) {
        this(Pattern.compile(pattern));
    }

    /** With CASE_INSENSITIVE, adds UNICODE_CASE, so that case folding is not ASCII only. */
    public static int ensureUnicodeCase(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    public static int adjust(int flags) {
        return ensureUnicodeCase(flags);
    }

    public static int patternFlags(int flags) {
        return ensureUnicodeCase(flags);
    }

    /** The match of matcher found at or after from in input, or null when there is none. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }

    /** The first match in input at or after startIndex, or null. */
    public RegexMatch find(CharSequence input, int startIndex) {
        if (startIndex < 0 || startIndex > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
        }
        return find(this.nativePattern.matcher(input), startIndex, input);
    }

    public RegexMatch find(CharSequence input) {
        return find(input, 0);
    }

    public RegexMatch match(CharSequence input, int startIndex) {
        return find(input, startIndex);
    }

    public RegexMatch matchAt(CharSequence input, int startIndex) {
        return find(input, startIndex);
    }

    /** All matches in input in turn, from startIndex on. */
    public static MatchSequence findAll(RegexPattern regex, CharSequence input, int startIndex) {
        if (startIndex < 0 || startIndex > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
        }
        return new MatchSequence(regex, input, startIndex);
    }

    public static MatchSequence findAll(RegexPattern regex, CharSequence input) {
        return findAll(regex, input, 0);
    }

    public MatchSequence findAll(CharSequence input) {
        return findAll(this, input, 0);
    }

    /** True when input contains a match. */
    public boolean containsMatchIn(CharSequence input) {
        return this.nativePattern.matcher(input).find();
    }

    public boolean containsMatch(CharSequence input) {
        return containsMatchIn(input);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    public boolean matchesWhole(CharSequence input) {
        return matches(input);
    }

    /** The match of the whole input, or null. */
    public RegexMatch matchEntire(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    public String getPattern() {
        return this.nativePattern.pattern();
    }

    /** kotlin.text.Regex for this pattern, for code that takes the kotlin type. */
    public kotlin.text.Regex toRegex() {
        return new kotlin.text.Regex(this.nativePattern);
    }

    @Override
    public String toString() {
        return this.nativePattern.toString();
    }
}
