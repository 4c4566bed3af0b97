/*
 * Stand-in for the draw block of a material3 text-field container (drawWithContent: the container
 * colour filled in the shape, then the content): shape and colour source. Nothing is drawn here, so
 * invoking it does nothing. kind is the decompiled lambda's kind.
 */
package unnamed;

public final class DrawElement implements OneArgFunction {
    public final OutlineShape shape;
    public final ColorSource color;
    public final byte kind;

    public DrawElement(OutlineShape shape, ColorSource color, byte kind) {
        this.shape = shape;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
