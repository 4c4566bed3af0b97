/*
 * Stand-in for Compose animation's Animatable<Offset> (the selection magnifier's animated position,
 * SuspendCallInvoker's kind 4): the offset held in a snapshot state, read with current and set at
 * once with update (snapTo). Nothing draws here, so animateTo (OffsetAnimationTask) moves to the
 * target at once as well.
 */
package unnamed;

public final class OffsetAnimatable {
    private final SnapshotMutableState<TimestampBox> state;

    public OffsetAnimatable(TimestampBox initialValue) {
        this.state = new SnapshotMutableState<>(initialValue);
    }

    public TimestampBox current() {
        return state.getValue();
    }

    public void update(TimestampBox value) {
        state.setValue(value);
    }
}
