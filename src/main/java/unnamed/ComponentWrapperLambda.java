/*
 * Re-invokes one stored composable call with its captured arguments and the composer passed in.
 * Kind 0 calls Renderer.render, and any other kind calls ButtonStyle.apply.
 */
package unnamed;

public final class ComponentWrapperLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final FunctionWrapper content;
    public final int flags;
    public final byte mode;

    /**
     * mode arrives as an int and is narrowed to a byte, so values outside -128..127 wrap; for
     * example, 200 becomes -56.
     */
    public ComponentWrapperLambda(Object first, Object second, Object third, FunctionWrapper content, int flags, int mode, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) composerArg;
                ((Integer) flagsArg).intValue();
                byte b = this.mode;
                Renderer.render((Accumulator) this.first, (Producer) this.second, (RendererOptions) this.third, this.content, composer2, BitFlags.updateChangedFlags(this.flags | 1), b);
                return unit;
            default:
                Composer2 composer22 = (Composer2) composerArg;
                ((Integer) flagsArg).intValue();
                byte b2 = this.mode;
                // Same pattern as kind 0, with the three untyped fields cast to Typography,
                // ShapeSet and TextStyleHolder.
                ButtonStyle.apply((Typography) this.first, (ShapeSet) this.second, (TextStyleHolder) this.third, this.content, composer22, BitFlags.updateChangedFlags(this.flags | 1), b2);
                return unit;
        }
    }
}
