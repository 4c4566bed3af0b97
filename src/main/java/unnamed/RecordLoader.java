/*
 * The second child job of a DeferredRecordLoader request (CalendarEventJob kind 0 launches it; kind 6,
 * the only kind made): the nearest IntoViewParent above the node in its modifier chain is asked to
 * bring the parent rectangle (parentRect, a RectProvider of kind 1) into view, given in the node's
 * own coordinates. Compose falls back to the Android view when there is no such parent; the
 * stand-in Compose has no view to scroll, so then nothing is done.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RecordLoader extends SuspendLambda implements TwoArgFunction {
    public final DeferredRecordLoader node;
    public final RectProvider parentRect;
    public final byte kind;
    private int label;

    public RecordLoader(DeferredRecordLoader node, RectProvider parentRect, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.parentRect = parentRect;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RecordLoader(node, parentRect, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                IntoViewParent parent = null;
                for (ModifierNode above = node.parent; above != null; above = above.parent) {
                    if (above instanceof IntoViewParent) {
                        parent = (IntoViewParent) above;
                        break;
                    }
                }
                if (parent == null || !node.isAttached) {
                    return Unit.INSTANCE;
                }
                label = 1;
                Object shown = parent.bringChildIntoView(ResultSinkKt.requireCoordinator(node), parentRect, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
