/*
 * Stand-in for Compose UI's LayoutNodeDrawScope (a ContentDrawScope): drawScope is its CanvasDrawScope
 * whose drawContext holds the canvas; drawContent draws the rest of the chain (nothing on the host).
 */
package unnamed;

public class ContentDrawScope implements DrawTarget {
    public final CanvasScope drawScope;

    public ContentDrawScope(DrawContext drawContext) {
        this.drawScope = new CanvasScope(drawContext);
    }

    /** Compose's CanvasDrawScope: the scope's drawContext. */
    public static final class CanvasScope {
        public final DrawContext drawContext;

        public CanvasScope(DrawContext drawContext) {
            this.drawContext = drawContext;
        }
    }
}
