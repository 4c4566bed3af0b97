/*
 * The source of a kotlin groupingBy: the elements to group and the case (mode) that picks the key
 * function; the consumer (ComposeHelpers.eachCount) iterates source and keys each calendar entry
 * by its type in mode 0 and by its name otherwise.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Iterator;

public final class GroupingSource {
    public final Iterable source;
    public final byte mode;

    public GroupingSource(Iterable source, byte mode) {
        this.source = source;
        this.mode = mode;
    }

    /** kotlin Grouping.sourceIterator(). */
    public Iterator sourceIterator() {
        return source.iterator();
    }
}
