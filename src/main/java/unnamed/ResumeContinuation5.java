/*
 * Suspension frame for the owner's signOut(false) call. Resuming records the delivered value, sets
 * the top bit of labelBits and re-enters signOut with this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationImpl {
    public final HomeAssistantClient owner;
    public boolean started;
    public kotlinx.coroutines.sync.Mutex pending;
    public int step;
    public Object result;
    public int labelBits;

    public ResumeContinuation5(HomeAssistantClient heatingViewModel2, Continuation frame) {
        super(frame);
        this.owner = heatingViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.signOut(false, this);
    }
}
