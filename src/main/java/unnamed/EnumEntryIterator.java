/*
 * The iterator of an enum's entries list (kotlin.enums.EnumEntries, a read-only List): the entries
 * in declaration order, read by index (kotlin AbstractList's IteratorImpl).
 * Other names that denote it: b0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EnumEntryIterator implements Iterator, MappedMarker {
    public final List entries;
    public int index;

    public EnumEntryIterator(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
