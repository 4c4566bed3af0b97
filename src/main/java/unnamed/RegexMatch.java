/*
 * RegexMatch: kotlin's MatchResult (MatcherMatchResult), one match of a RegexPattern in an input,
 * over the java.util.regex.Matcher that found it: the matched range, and the group values (group 0
 * is the whole match; a group that took no part reads as "").
 * groupValues(), groups() and getGroups() all give that list of group strings (a MatchGroupValues):
 * the callers cast what they get to a list and read strings from it.
 * Other names that denote it: TextMatch (in CalendarScreens.6; in CalendarSync it is a string
 * helper, another thing), ga1 (its matcher as field a).
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    /** The matcher again, under the field name of set A (ga1.a). */
    public final Matcher a;
    public final CharSequence input;
    private MatchGroupValues groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.a = matcher;
        this.input = input;
    }

    /** The indices of the match: first is its start, last its end minus one. */
    public IndexRange range() {
        return new IndexRange(this.matcher.start(), this.matcher.end() - 1);
    }

    public IndexRange getRange() {
        return range();
    }

    /** The matched text. */
    public String getValue() {
        return this.matcher.group();
    }

    /** The group values: index 0 the whole match, then each group, "" for a group not matched. */
    public MatchGroupValues groupValues() {
        MatchGroupValues values = this.groupValues;
        if (values == null) {
            values = new MatchGroupValues(this.matcher);
            this.groupValues = values;
        }
        return values;
    }

    public MatchGroupValues getGroupValues() {
        return groupValues();
    }

    public MatchGroupValues groups() {
        return groupValues();
    }

    public MatchGroupValues getGroups() {
        return groupValues();
    }

    @Override
    public String toString() {
        return getValue();
    }
}
