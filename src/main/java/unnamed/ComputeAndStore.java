/*
 * Captures a source, two offsets and a SystemGestureView so that a later run call computes a long
 * through the view's accumulator and writes it into the target LongHolder.
 */
package unnamed;

public final class ComputeAndStore implements Producer {
    public final LongHolder target;
    public final SystemGestureView state;
    public final InputSource source;
    public final long startOffset;
    public final long endOffset;

    public ComputeAndStore(LongHolder target, SystemGestureView state, InputSource source, long startOffset, long endOffset) {
        this.target = target;
        this.state = state;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public Object run() {
        SystemGestureView state = this.state;
        // state.scope is read at run time, not at construction.
        this.target.value = state.accumulator.accumulate(this.source, this.startOffset, state.scope, this.endOffset);
        return UnitValue.INSTANCE;
    }
}
