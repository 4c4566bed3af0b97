/*
 * Provides one shared renderer whose draw only clears the canvas and ignores every other argument.
 */
package unnamed;

public final class EmptyContentRenderer extends ContentRenderer {

    public static final EmptyContentRenderer INSTANCE = new EmptyContentRenderer(0, 0, 3);

    @Override
    public final void draw(DrawScope2 drawScope2, Applier renderSpec, Canvas2 canvas2, Object renderOptions, Object renderCallback) {
        canvas2.clear();
    }

    public EmptyContentRenderer(int first, int second, int mask) {
        super(first, second, mask);
    }
}
