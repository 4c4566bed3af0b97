/*
 * Continuation that stores the resumed value, marks labelBits and re-enters owner.call with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {

    public final SuspendTarget owner;
    public Object value;
    public int labelBits;

    public SuspendContinuation2(SuspendTarget owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.call(null, null, this);
    }
}
