/*
 * A modifier node that answers bring-into-view requests. bringChildIntoView runs a
 * CalendarEventJob inside a coroutine scope, and resolveRecord maps a supplied rectangle into this
 * node's coordinates. onPlaced sets the started flag, so resolveRecord yields null until the node
 * has been placed at least once.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeferredRecordLoader extends ModifierNode implements IntoViewParent, PlacementAware {
    public IntoViewResponder owner;
    public boolean started;

    public static final PositionerResult resolveRecord(
            DeferredRecordLoader self,
            LayoutCoordinator scope,
            NoArgFunction supplier
    ) {
        // Returns null until the node is both attached and placed; the supplier is not invoked in
        // that case.
        if (!self.isAttached || !self.started) {
            return null;
        }

        LayoutCoordinator target = ResultSinkKt.requireCoordinator(self);
        LayoutCoordinator sourceScope = scope.tailNode().isAttached ? scope : null;
        if (sourceScope == null) {
            return null;
        }

        PositionerResult base = (PositionerResult) supplier.invoke();
        // Shifts the supplied result by the top-left corner of scope's bounds as seen from this
        // node's coordinator, so the result ends up in this node's space.
        return base == null ? null : base.translate(target.boundingBoxOf(sourceScope, false).topLeft());
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(
            LayoutCoordinator scope,
            NoArgFunction supplier,
            Continuation continuation
    ) {
        RectProvider provider = new RectProvider(
                this,
                scope,
                supplier,
                (byte) 1
        );
        Object result = CoroutineLauncherKt.coroutineScope(new CalendarEventJob(
                this,
                scope,
                supplier,
                provider,
                null,
                (byte) 0
        ), continuation);

        // Passes the suspension marker through so the caller suspends; otherwise the job has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(PageRecord nodeCoordinates) {
        started = true;
    }
}
