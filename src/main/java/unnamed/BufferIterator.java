/*
 * Base for read-only iterators over a slice of an Object array. A subclass reads buffer while
 * index is below size.
 */
package unnamed;

import java.util.Iterator;

public abstract class BufferIterator implements Iterator, MutableEntryMarker {
    /**
     * The iterator starts on the empty trie node's buffer.
     */
    public Object[] buffer = HashTrieNode.EMPTY.buffer;
    public int index;
    public int size;

    /**
     * Parameters come in the order buffer, size, index, which differs from the field order.
     */
    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
