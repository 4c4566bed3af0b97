/*
 * Renders argument 0 as content within the given bounds, narrowed by a LimitedBounds when argument
 * 1 holds a positive count, and passes the owner together with the canvas through an AutofillOwner
 * when an owner is given.
 */
package unnamed;

public final class CountedProcessor extends ContentRenderer {
    public static final CountedProcessor DEFAULT = new CountedProcessor(0, 2, 1);

    @Override
    public final void render(DrawScope2 scope, Bounds size, Canvas2 canvas, Paint2 paint, OwnerRef owner) {
        CountLimit count = (CountLimit) scope.getArgument(1);
        // A missing count is treated as 0, which leaves the bounds unchanged.
        int lines = count != null ? count.value : 0;
        SlotTableWriter content = (SlotTableWriter) scope.getArgument(0);
        Bounds target = lines > 0 ? new LimitedBounds(size, lines) : size;
        Canvas2 drawCanvas = canvas;
        AutofillOwner relay = owner != null ? new AutofillOwner(owner, drawCanvas) : null;
        content.run(target, drawCanvas, paint, relay);
    }

    public CountedProcessor(int mask, int nodeCount, int version) {
        super(mask, nodeCount, version);
    }
}
