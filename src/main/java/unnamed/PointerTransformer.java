/*
 * Single-argument function whose behavior is picked by the transformer byte, with one shared
 * instance for each value 0 to 3. Value 0 converts a color to another color space and returns its
 * components as a ColorValue; 1 returns the argument unchanged; 2 does nothing; any other value
 * draws on the given DrawScope. Values 2 and above return Unit.
 */
package unnamed;

public final class PointerTransformer extends ByteTagged implements Function1 {
    public static final PointerTransformer FIRST_STAGE = new PointerTransformer(1, (byte) 0);
    public static final PointerTransformer SECOND_STAGE = new PointerTransformer(1, (byte) 1);
    public static final PointerTransformer THIRD_STAGE = new PointerTransformer(1, (byte) 2);
    public static final PointerTransformer FOURTH_STAGE = new PointerTransformer(1, (byte) 3);
    public final byte transformer;

    public PointerTransformer(int arity, byte transformer) {
        super(arity);
        this.transformer = transformer;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.transformer) {
            case 0: {
                // Components are read from the converted color, so they are in the target space;
                // the ColorValue constructor takes alpha first.
                long converted = Color.convert(((Color) obj).value, ColorSpaces.x);
                float red = Color.getRed(converted);
                float green = Color.getGreen(converted);
                float blue = Color.getBlue(converted);
                float alpha = Color.getAlpha(converted);
                return new ColorValue(alpha, red, green, blue);
            }
            case 1:
                return obj;
            case 2:
                break;
            default:
                DrawScope.G((DrawScope) obj, Color.f, 0L, 126);
                break;
        }
        return Unit.INSTANCE;
    }
}
