/*
 * An iterator over the elements of an array in index order (kotlin's ArrayIterator, as
 * kotlin.jvm.internal.ArrayIteratorKt gives it): Headers iterates its (name, value) pairs this way.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator, MappedMarker {
    public final Object[] array;
    public int index;

    public ElementIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
