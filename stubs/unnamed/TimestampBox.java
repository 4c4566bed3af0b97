/*
 * Stand-in for Compose's geometry Offset as a boxed value class: one long that packs the x float's
 * bits in the high 32 bits and y's in the low 32 bits (0x7fc000007fc00000 = Offset.Unspecified).
 * Other names: TimestampValue (the boxed drag position), Offset.
 */
package unnamed;

public final class TimestampBox {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;
    public final long value;
    public final long packed;

    public TimestampBox(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
        this.packed = packedValue;
    }

    /** Geometry.kt's name (dm1.a) of the packed value. */
    public long getA() {
        return packedValue;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.plus. */
    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Offset.minus: a - b. */
    public static long offsetFrom(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** Offset.times: the offset scaled by factor. */
    public static long limitedOffset(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** Offset.getDistance. */
    public static float magnitude(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.toString. */
    public static String format(long offset) {
        if ((offset & 0x7fffffff7fffffffL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ')';
    }

    private static String oneDecimal(float f) {
        if (Float.isNaN(f) || Float.isInfinite(f)) {
            return String.valueOf(f);
        }
        return String.valueOf(Math.round(f * 10.0) / 10.0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimestampBox && ((TimestampBox) o).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
