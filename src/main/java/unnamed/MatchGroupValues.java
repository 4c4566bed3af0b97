/*
 * MatchGroupValues: the group values of a regex match (kotlin's MatchResult.groupValues), a
 * read-only list of strings: index 0 is the whole match, index i group i, and "" stands for a group
 * that took no part in the match.
 * Other names that denote it: GroupValues, GroupValueList, MatchGroups, MatchGroupList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class MatchGroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public MatchGroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return this.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = this.matcher.group(index);
        return group == null ? "" : group;
    }
}
