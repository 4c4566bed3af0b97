/*
 * Stand-in for Compose foundation's ScrollState as a scroll-into-place reads it: current, the
 * scroll offset in pixels, target, the offset it should come to, and maxValue, the largest offset.
 * Nothing is measured here, so maxValue stays Integer.MAX_VALUE unless set.
 */
package unnamed;

public final class ScrollPosition {
    public final IntProvider current;
    public final IntProvider target;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollPosition(int initial) {
        this.current = new IntProvider(initial);
        this.target = new IntProvider(initial);
    }
}
