/*
 * GrowableList: kotlin's ListBuilder (what buildList / createListBuilder give): a mutable list that
 * collects elements and, once built (ListUtils.build), becomes read-only; later changes throw
 * UnsupportedOperationException. getSize() is kotlin's size property.
 *
 * Other names that denote it: LineBuilder, ListAccumulator, ReminderList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class GrowableList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> items;
    private boolean readOnly;

    public GrowableList() {
        this.items = new ArrayList<>();
    }

    public GrowableList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    private void checkWritable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Makes the list read-only and gives it back (kotlin ListBuilder.build()). */
    public final GrowableList<E> build() {
        checkWritable();
        this.readOnly = true;
        return this;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public final int getSize() {
        return this.items.size();
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public E get(int index) {
        return this.items.get(index);
    }

    @Override
    public E set(int index, E element) {
        checkWritable();
        return this.items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkWritable();
        this.modCount++;
        this.items.add(index, element);
    }

    @Override
    public E remove(int index) {
        checkWritable();
        this.modCount++;
        return this.items.remove(index);
    }
}
