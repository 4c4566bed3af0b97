/*
 * IndexIterator: kotlin's IntProgressionIterator, the iterator of an int range or progression
 * (IndexProgression and its subclasses). The decompiled index loops read whether an index is left
 * through a field, so the state is kept in public fields: hasNext, hasMore and g all hold the same
 * value. nextInt() gives the next index unboxed.
 *
 * Other names that denote it: vv0, IndexRangeIterator, IntProgressionIterator, IntRangeIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

public class IndexIterator extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean hasNext;
    public boolean hasMore;
    public boolean g;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean any = step > 0 ? first <= last : first >= last;
        this.next = any ? first : last;
        setHasNext(any);
    }

    private void setHasNext(boolean value) {
        this.hasNext = value;
        this.hasMore = value;
        this.g = value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            setHasNext(false);
        } else {
            this.next += this.step;
        }
        return value;
    }
}
