/*
 * Wraps a list of items as a value key with equality, hashing and ordering based on its contents,
 * and renders it by joining each item's mapped text with no separator.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ItemListKey implements ItemGroup, Comparable {
    public final List items;

    public ItemListKey(List list) {
        // Collections.unmodifiableList gives a read-only view, so later changes to the passed list
        // still show through here.
        this.items = Collections.unmodifiableList(list);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        List list = ((ItemListKey) obj).items;
        List list2 = this.items;
        if (list2.equals(list)) {
            return 0;
        }
        // Longer lists sort after shorter ones; for example, sizes 5 and 3 give 2.
        int size = list2.size() - list.size();
        if (size != 0) {
            return size;
        }
        // Unequal lists of the same size return the number of the other list's items that
        // ItemPredicate accepts.
        return (int) list.stream().filter(new ItemPredicate(this, (byte) 6)).count();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemListKey.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.items, ((ItemListKey) obj).items);
    }

    @Override // unnamed.ItemGroup
    public final List getAll() {
        return this.items;
    }

    public final int hashCode() {
        return Objects.hash(this.items);
    }

    public final String toString() {
        return (String) this.items.stream().map(new ItemMapper((byte) 3)).collect(Collectors.joining(""));
    }
}
