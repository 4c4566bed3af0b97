/*
 * Stand-in for Compose foundation's animateScrollBy on a ScrollPosition: moves the scroll offset by
 * delta pixels, kept within 0..maxValue, and returns the pixels consumed as a Float. Nothing draws
 * here, so the spring spec is not run and the move is done at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollAnimations {
    private ScrollAnimations() {
    }

    public static Object animateBy(ScrollPosition position, int delta, Object spec, Continuation<Object> continuation) {
        int from = position.current.getValue();
        long wanted = (long) from + delta;
        int to = (int) Math.max(0L, Math.min(wanted, position.maxValue));
        position.current.setValue(to);
        return (float) (to - from);
    }
}
