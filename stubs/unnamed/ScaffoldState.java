/*
 * Stand-in for Compose foundation's ScrollState (rememberScrollState): the scroll position of a scrolling
 * column as plain data (no layout measures it here, so the maximum stays what a host sets). Other names
 * of it: ScaffoldState (HomeScreenLambda's name for what ScaffoldFactory.rememberState answers); the
 * value ScaffoldFactory.rememberScroll answers.
 */
package unnamed;

public final class ScaffoldState {
    public int value;
    public int maxValue = Integer.MAX_VALUE;

    public ScaffoldState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Moves to position (kept within 0..maxValue) and answers the distance moved. */
    public float scrollTo(int position) {
        int target = Math.max(0, Math.min(position, maxValue));
        int moved = target - value;
        value = target;
        return moved;
    }

    @Override
    public String toString() {
        return "ScrollState(" + value + ")";
    }
}
