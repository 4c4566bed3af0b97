/*
 * Walks an ArrayBackedMap by position and returns itself from every next call, so one object is
 * both the iterator and the current Map.Entry. The entry methods read the key and value at index
 * from the map, and they work only while hasCurrent is true. next sets that flag and remove clears
 * it. The end bound is fixed at construction and changes only through this iterator's own remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ArrayMapEntryIterator implements Iterator<Object>, Map.Entry<Object, Object> {
    public final ArrayBackedMap source;
    /**
     * Position of the current entry. It starts at -1, so the first next moves it to 0.
     */
    public int index;
    public int lastIndex;
    public boolean hasCurrent;

    public ArrayMapEntryIterator(ArrayBackedMap source) {
        this.source = source;
        // The last valid position, taken from mappingCount when the iterator is built. An empty
        // map gives -1, so hasNext is false at once.
        this.lastIndex = source.mappingCount - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this.hasCurrent) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                // The other object may be any Map.Entry implementation. Its key and value are each
                // compared through EqualityHelper.areEqualKt against the map's entry at index.
                return EqualityHelper.areEqualKt(entry.getKey(), this.source.getKeyAt(this.index)) && EqualityHelper.areEqualKt(entry.getValue(), this.source.getValueAt(this.index));
            }
            return false;
        }
        EventSource.unused("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.hasCurrent) {
            Object keyAt = this.source.getKeyAt(this.index);
            return keyAt;
        }
        EventSource.unused("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.hasCurrent) {
            Object valueAt = this.source.getValueAt(this.index);
            return valueAt;
        }
        EventSource.unused("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (this.hasCurrent) {
            Object keyAt = this.source.getKeyAt(this.index);
            Object valueAt = this.source.getValueAt(this.index);
            // A null key or value counts as 0, which gives the usual Map.Entry hash of key hash
            // XOR value hash.
            int hashCode = keyAt == null ? 0 : keyAt.hashCode();
            if (valueAt != null) {
                i = valueAt.hashCode();
            }
            return hashCode ^ i;
        }
        EventSource.unused("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            EventSource.noSuchElement();
            return null;
        }
        this.index++;
        this.hasCurrent = true;
        return this;
    }

    @Override
    public void remove() {
        if (!this.hasCurrent) {
            throw new IllegalStateException();
        }
        this.source.removeAt(this.index);
        // Both index and lastIndex step back by one, so the following next lands on the same
        // position again. With three mappings, removing at 1 leaves index 0 and lastIndex 1, and
        // next then moves to position 1.
        this.index--;
        this.lastIndex--;
        this.hasCurrent = false;
    }

    @Override
    public Object setValue(Object obj) {
        if (this.hasCurrent) {
            Object orThrow = this.source.setValueAt(this.index, obj);
            return orThrow;
        }
        EventSource.unused("This container does not support retaining Map.Entry objects");
        return null;
    }

    public String toString() {
        return "" + getKey() + '=' + getValue();
    }
}
