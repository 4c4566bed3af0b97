package unnamed;

public abstract class ComposeDefaults {
    public static final CornerRadiusPair cornerRadii;
    public static final long defaultSize;
    public static final LayoutSpec defaultLayout;
    /**
     * NaN never equals itself, so test these coordinates with isNaN, not ==.
     */
    public static final OffsetValue unsetOffset = new OffsetValue(Float.NaN, Float.NaN);

    static {
        CornerRadius cornerRadius = new CornerRadius((byte) 8);
        CornerRadius cornerRadius2 = new CornerRadius((byte) 9);
        cornerRadii = new CornerRadiusPair(cornerRadius, cornerRadius2);
        // Packs 0.01f into both halves of the long
        long highBits = ((long) Float.floatToRawIntBits(0.01f)) << 32;
        // Masking stops sign extension of the int from setting the high 32 bits.
        long lowBits = Float.floatToRawIntBits(0.01f) & 4294967295L;
        defaultSize = highBits | lowBits;
        defaultLayout = new LayoutSpec(3, new TimestampBox(defaultSize));
    }
}
