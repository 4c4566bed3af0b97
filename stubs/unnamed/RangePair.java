/*
 * Stand-in for Compose foundation's LazyListState as its Saver reads it: bounds is the scroll position,
 * lower the index of the first visible item and upper its scroll offset, both IntProviders (saved as the
 * list [index, offset]). Nothing scrolls here.
 */
package unnamed;

public final class RangePair {
    /** LazyListScrollPosition: the first visible item and its offset. */
    public static final class Bounds {
        public final Object lower;
        public final Object upper;

        Bounds(int index, int offset) {
            this.lower = new IntProvider(index);
            this.upper = new IntProvider(offset);
        }
    }

    public final Bounds bounds;

    public RangePair(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.bounds = new Bounds(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
