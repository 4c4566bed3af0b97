/*
 * Stand-in for Compose UI's DrawTransform (CanvasDrawScope's asDrawTransform): the transform of a
 * draw context, which clips and translates through that context (drawContext).
 */
package unnamed;

public final class DrawTransform {
    public final Object drawContext;

    public DrawTransform(Object drawContext) {
        this.drawContext = drawContext;
    }
}
