/*
 * Renderer with one shared instance built from 0, 0 and 3; draw records a ComposeLambda of kind 7
 * over the content state on the canvas target, then finishes the canvas.
 */
package unnamed;

public final class NoOpStep extends ContentRenderer {
    public static final NoOpStep instance = new NoOpStep(0, 0, 3);

    public NoOpStep(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void draw(DrawScope2 drawScope2, DrawArea drawArea, Canvas2 canvas2, ContentState contentState, DrawContext drawContext) {
        canvas2.record(canvas2.target, new ComposeLambda(contentState, (byte) 7));
        canvas2.finish();
    }
}
