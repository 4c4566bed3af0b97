/*
 * Keeps the state of a suspended refreshSession call between resumptions: the last result, the
 * session, the semaphore and the state label.
 */
package unnamed;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl
{
    public final HomeAssistantClient client;
    public Object result;
    public TokenData session;
    public Semaphore pendingValue;
    public int state;
    public int bitFlags;
    
    public RetryContinuation(final HomeAssistantClient client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Resuming re-enters refreshSession with this object, which reads the result and state
        // fields from it.
        this.result = result;
        // Marks the call as a resumption.
        this.bitFlags |= Integer.MIN_VALUE;
        return this.client.refreshSession(null, this);
    }
}
