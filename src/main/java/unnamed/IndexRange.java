/*
 * IndexRange: kotlin's IntRange, the ints from first to last inclusive by step 1, as until() and a
 * regex match's range() give it. Iterating it gives an IndexIterator (see IndexProgression).
 * first/start and last/end (inclusive) are fields as the callers read them.
 * Other names that denote it: IntRange (in the Java files; the .kt files mean kotlin.ranges.IntRange),
 * uv0.
 */
package unnamed;

public class IndexRange extends IndexProgression {
    /** The empty range 1..0. */
    public static final IndexRange EMPTY = new IndexRange(1, 0);

    /** The first int (as first), read by the regex-match callers as range().start. */
    public final int start;
    /** The last int, inclusive (as last), read by the regex-match callers as range().end. */
    public final int end;

    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
        this.start = this.first;
        this.end = this.last;
    }

    /** The decompiled constructor call: the third argument is always 1, the step of a range. */
    public IndexRange(int start, int endInclusive, int step) {
        this(start, endInclusive);
    }

    public final int getStart() {
        return this.first;
    }

    public final int getEndInclusive() {
        return this.last;
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange o = (IndexRange) other;
        return (isEmpty() && o.isEmpty()) || (this.first == o.first && this.last == o.last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * this.first + this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
