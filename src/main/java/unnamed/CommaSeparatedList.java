/*
 * Parses a comma-separated string into an ordered set of unescaped items, and joins the items back
 * with commas in toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class CommaSeparatedList implements Serializable {
  /**
   * Each match is a run of backslash-escaped characters or characters that are neither backslash
   * nor comma, so an escaped comma stays inside its item and empty items between consecutive
   * commas produce no match.
   */
  public static final Pattern ESCAPED_ITEM_PATTERN =
      Pattern.compile("(?:\\\\.|[^\\\\,]++)+");
  public final LinkedHashSet values;

  public CommaSeparatedList(String raw) {
    ArrayList<String> items = new ArrayList<>();
    Matcher matcher = ESCAPED_ITEM_PATTERN.matcher(raw);
    while (matcher.find()) {
      // Doubled backslashes are collapsed to one by unescaping.
      String item = matcher.group();
      try {
        item = Unescaper.unescape(item);
      } catch (UnescapeException e) {
        // keep the item as matched when it cannot be unescaped
      }
      items.add(item);
    }
    // LinkedHashSet drops duplicate items and keeps first-seen order; for example "a,b,a" yields a
    // then b.
    this.values = new LinkedHashSet(items);
  }

  @Override
  public final String toString() {
    // Each stored value passes through a ValueMapper in mode 6 before the values are joined.
    return (String) this.values.stream()
      .map(new ValueMapper((byte) 6))
      .collect(Collectors.joining(","));
  }
}
