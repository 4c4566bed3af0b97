/*
 * A content renderer whose execute reads the first object slot, requires it to be non-null, and
 * advances the canvas by that object's index.
 */
package unnamed;

public final class DhNodeExecutor extends ContentRenderer {
    public static final DhNodeExecutor INSTANCE = new DhNodeExecutor(0, 1, 1);

    public DhNodeExecutor(int var, int var2, int var3) {
        super(var, var2, var3);
    }

    @Override
    public final void execute(DrawScope2 drawScope, Applier applier, Canvas2 canvas, Object tracker, Object context) {
        Object node = drawScope.objectAt(0);
        node.getClass();
        canvas.advanceBy(canvas.indexOf(node));
    }
}
