/*
 * The rectangle suppliers of one bring-into-view request of a DeferredRecordLoader (Compose's
 * localRect and parentRect lambdas). Kind 0 gives the child's rectangle in the node's own space
 * (DeferredRecordLoader.resolveRecord); kind 1, the one DeferredRecordLoader makes, gives what the
 * owner asks its parent to show for that rectangle (calculateRectForParent). Both give null while
 * there is no rectangle. Other name: AnimationSpec (CalendarEventJob kind 0).
 */
package unnamed;

public final class RectProvider implements NoArgFunction {
    public final DeferredRecordLoader node;
    public final LayoutCoordinator childCoordinates;
    public final NoArgFunction boundsProvider;
    public final byte kind;

    public RectProvider(DeferredRecordLoader node, LayoutCoordinator childCoordinates, NoArgFunction boundsProvider, byte kind) {
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PositionerResult local = DeferredRecordLoader.resolveRecord(node, childCoordinates, boundsProvider);
        if (kind == 0 || local == null) {
            return local;
        }
        return node.owner.calculateRectForParent(local);
    }
}
