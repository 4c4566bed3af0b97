/*
 * Splits text on unescaped commas into an ordered set of unescaped items, and joins the items back
 * with commas after escaping each one.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class CommaSeparatedSet implements Serializable {
    public final LinkedHashSet items;
    public static final Pattern itemPattern;

    static {
        // A match is a run of backslash-plus-any-character pairs or of characters other than
        // backslash and comma, so a comma after a backslash stays inside its item; adjacent commas
        // produce no match, so empty items are dropped.
        itemPattern = Pattern.compile("(?:\\\\.|[^\\\\,]++)+");
    }

    public CommaSeparatedSet(final String string) {
        final ArrayList<String> list = new ArrayList<String>();
        final Matcher matcher = CommaSeparatedSet.itemPattern.matcher(string);
        while (matcher.find()) {
            String item = matcher.group();
            final int mode = TextConfig.mode;
            try {
                item = Unescaper.unescape(item);
            } catch (final UnescapeException ignored) {
                // Keep the raw text when it cannot be unescaped.
            }
            list.add(item);
        }
        // The LinkedHashSet drops repeated items and keeps first-seen order.
        this.items = new LinkedHashSet(list);
    }

    @Override
    public final String toString() {
        return (String) this.items.stream().map(new ValueMapper((byte) 6)).collect(Collectors.joining(","));
    }
}
