/*
 * Stand-in for Compose foundation's ScrollState (set B name): the remembered scroll position of a
 * scrollable container in px (value), with its largest value (maxValue).
 */
package unnamed;

public final class t80 {
    public final MutableState<Integer> value = new SnapshotMutableState<>(0);
    public int maxValue = Integer.MAX_VALUE;

    public int getValue() {
        return value.getValue();
    }

    public void scrollTo(int position) {
        value.setValue(Math.max(0, Math.min(position, maxValue)));
    }
}
