/*
 * The first child job of a DeferredRecordLoader request (CalendarEventJob kind 0 launches it; kind 1,
 * the only kind made): the node's owner (IntoViewResponder) brings the child's rectangle, in the
 * node's own space, into view.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend lambda run as a child job: each invoke makes a fresh instance, label 0 is the start
 * state and label 1 the state after resuming from the owner's bringChildIntoView.
 */
public final class RecordResolver extends SuspendLambda implements TwoArgFunction {
    public final DeferredRecordLoader node;
    public final LayoutCoordinator childCoordinates;
    public final NoArgFunction boundsProvider;
    public final byte kind;
    private int label;

    public RecordResolver(DeferredRecordLoader node, LayoutCoordinator childCoordinates, NoArgFunction boundsProvider, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies the captured node, coordinates and bounds provider into a new instance bound to
        // the given completion, so each launch starts at label 0.
        return new RecordResolver(node, childCoordinates, boundsProvider, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordResolver) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a resume after suspension enters case 1
                // rather than calling the owner again.
                label = 1;
                // The kind 0 RectProvider is handed over unevaluated; the owner calls it when it
                // needs the rectangle, and it may give null.
                Object shown = node.owner.bringChildIntoView(new RectProvider(node, childCoordinates, boundsProvider, (byte) 0), this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            case 1:
                // On resume the owner's result is checked: a failure is rethrown, otherwise the
                // job ends with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
