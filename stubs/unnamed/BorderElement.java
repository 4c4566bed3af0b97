/*
 * Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border(width, brush, shape)): a
 * modifier element carrying the border; nothing is drawn here.
 */
package unnamed;

public final class BorderElement implements Modifier {
    public final float width;
    public final SolidFill brush;
    public final OutlineShape shape;

    public BorderElement(float width, SolidFill brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
