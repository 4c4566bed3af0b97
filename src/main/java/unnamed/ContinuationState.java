/*
 * Holds the suspended state of a ListUtilsKt.collect call. invokeSuspend stores the resumed result
 * and sets the high bit of labelState, then re-enters collect with this object so it continues
 * from the saved fields.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public ContinuationState(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return ListUtilsKt.collect(null, null, null, this);
    }

    public FlowSource sourceFlow;
    public HostRef outerScope;
    public GestureListener pendingCollector;
    public Object result;
    public int labelState;
}
