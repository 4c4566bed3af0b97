/*
 * Runs one of two layout actions for its owner, chosen by kind, and always returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionTask2 implements ComposableFunction {

    public final byte kind;
    public final LayoutCoordinator owner;

    public ActionTask2(LayoutCoordinator owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte localKind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutCoordinator owner = this.owner;
        switch (localKind) {
            case 0: {
                CanvasDrawer canvasDrawer = owner.drawer;
                // getClass() throws NullPointerException when no drawer is set, so nothing is
                // drawn.
                canvasDrawer.getClass();
                owner.drawWith(canvasDrawer, owner.drawContext);
                return unit;
            }

            // Every kind other than 0 invalidates the parent's layer. An owner with no parent does
            // nothing.
            default: {
                LayoutCoordinator parent = owner.parent;
                if (parent != null) {
                    parent.invalidateLayer();
                }
                return unit;
            }
        }
    }
}
