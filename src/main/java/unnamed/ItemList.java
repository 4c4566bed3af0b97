/*
 * Immutable list of items with value equality, hashing, ordering and a joined text form. The
 * constructor wraps the given list in an unmodifiable view, so callers of items or getAll cannot
 * change it, though later changes to the backing list still show through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ItemList implements ItemContainer, Comparable {

    public final List items;

    public ItemList(List list) {
        this.items = Collections.unmodifiableList(list);
    }

    public ItemList() {
        this(Collections.EMPTY_LIST);
    }

    public final int compareTo(Object obj) {
        List rootItems = ((ItemList) obj).items;
        List localItems = this.items;
        if (localItems.equals(rootItems)) {
            return 0;
        }
        // Equal lists give 0, and otherwise the smaller list sorts first by size difference. For
        // example, sizes 3 and 5 give -2.
        int sizeCompare = localItems.size() - rootItems.size();
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        // Only lists of equal size reach this line. The result is how many of the other list's
        // items pass the filter.
        return (int) rootItems.stream().filter(new FilterPredicate(this, (byte) 1)).count();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ItemList.class == obj.getClass() && Objects.equals(this.items, ((ItemList) obj).items);
    }

    public final List getAll() {
        return this.items;
    }

    public final int hashCode() {
        return Objects.hash(this.items);
    }

    public final String toString() {
        // Each item is mapped to text and the pieces are joined with no separator.
        return (String) this.items.stream().map(new MappingFunction((byte) 11)).collect(Collectors.joining(""));
    }
}
