/*
 * Iterator that maps each element of a source's ElementList through the source's mapper and
 * refuses removal. Mapping happens lazily, one element per next call, and the underlying iterator
 * is taken once at construction. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MutableEntryMarker {
    public final Iterator iterator;
    public final SourceHolder source;

    public ReadOnlyIterator(SourceHolder sourceHolder) {
        this.source = sourceHolder;
        // The items must be an ElementList, or the cast throws ClassCastException.
        this.iterator = ((ElementList) sourceHolder.items).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The mapper is read from the source on every call, so the current mapper is used rather
        // than one captured earlier.
        return this.source.mapper.map(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
