/*
 * Stores a resumed value, sets the top bit of state, then calls owner.r with a null first argument
 * and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends fx {
    public int state;
    public Object value;
    public final f60 owner;

    public SuspendContinuation3(f60 owner, ex continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.fx
    public final Object v(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.r(null, this);
    }
}
