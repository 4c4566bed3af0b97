/*
 * Stand-in for Compose UI's Color (androidx.compose.ui.graphics.Color, a value class over a long): a
 * colour packed as Compose packs it. An sRGB colour is its ARGB int in the upper 32 bits with colour
 * space id 0 in the low 6 bits; a colour of another space holds red, green and blue as half floats
 * (bits 48, 32, 16), alpha as a 10-bit unorm (bits 6..15) and the space id (bits 0..5). 16 is
 * Color.Unspecified, 0 Color.Transparent. value / bits / packedValue are the packed long; withAlpha is
 * Color.copy(alpha = ...), describe is Color.toString. The 4-float constructor takes the components in
 * the order the colour animation converter hands them (alpha, red, green, blue) and keeps them.
 * Nothing is drawn with it here. Other names of it: PackedValues.equal in SelectionColors (pointed
 * here); PackedColor (its statics; not pointed here).
 */
package unnamed;

public final class ColorValue {
    /** The companion marker the decompiled code reads before a colour comparison (no meaning here). */
    public static final int marker = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long transparent = TRANSPARENT;
    /** The colour of an unselected surface button: Color.Transparent. */
    public static final long FALLBACK = TRANSPARENT;
    public static final long BLACK = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);

    public final long value;
    public final long bits;
    public final long packedValue;
    /** The four components as given to the 4-float constructor (alpha, red, green, blue), else from value. */
    public final float v1;
    public final float v2;
    public final float v3;
    public final float v4;

    public ColorValue(long value) {
        this.value = value;
        this.bits = value;
        this.packedValue = value;
        this.v1 = alpha(value);
        this.v2 = red(value);
        this.v3 = green(value);
        this.v4 = blue(value);
    }

    /** (alpha, red, green, blue): an sRGB colour of these components, clamped to 0..1. */
    public ColorValue(float alpha, float red, float green, float blue) {
        long packed = fromComponents(red, green, blue, alpha);
        this.value = packed;
        this.bits = packed;
        this.packedValue = packed;
        this.v1 = alpha;
        this.v2 = red;
        this.v3 = green;
        this.v4 = blue;
    }

    public long getValue() {
        return value;
    }

    /** Color equality of two packed colours (Color.equals-impl0). */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** Color(argb: Int): the packed sRGB colour of an ARGB int. */
    public static long pack(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(red, green, blue, alpha) in sRGB, each 0..1. */
    public static long fromComponents(float red, float green, float blue, float alpha) {
        int argb = (unit255(alpha) << 24) | (unit255(red) << 16) | (unit255(green) << 8) | unit255(blue);
        return pack(argb);
    }

    private static int unit255(float f) {
        float c = Math.max(0f, Math.min(1f, f));
        return (int) (c * 255.0f + 0.5f);
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    /** The sRGB ARGB int of a packed sRGB colour. */
    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        return (unit255(alpha(color)) << 24) | (unit255(red(color)) << 16) | (unit255(green(color)) << 8)
                | unit255(blue(color));
    }

    public static float alpha(long color) {
        if (isSrgb(color)) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float red(long color) {
        if (isSrgb(color)) {
            return ((color >>> 48) & 0xFF) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        if (isSrgb(color)) {
            return ((color >>> 40) & 0xFF) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        if (isSrgb(color)) {
            return ((color >>> 32) & 0xFF) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 16) & 0xFFFF));
    }

    /** Color.copy(alpha = alpha): the same colour with another alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        if (isSrgb(color)) {
            long rgb = color & 0x00FFFFFF00000000L;
            return rgb | ((long) unit255(alpha) << 56);
        }
        float a = Math.max(0f, Math.min(1f, alpha));
        long unorm = (long) (a * 1023.0f + 0.5f) & 0x3FFL;
        return (color & ~(0x3FFL << 6)) | (unorm << 6);
    }

    /** Color.toString: Color(red, green, blue, alpha, colour space name). */
    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int id = (int) (color & 0x3FL);
        String space = id == 0 ? "sRGB IEC61966-2.1" : "ColorSpace#" + id;
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", "
                + space + ")";
    }

    private static float halfToFloat(short h) {
        int bits = h & 0xFFFF;
        int sign = bits & 0x8000;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        int out;
        if (exp == 0) {
            if (mant == 0) {
                out = sign << 16;
            } else {
                float f = mant / 1024.0f * (float) Math.pow(2, -14);
                return sign != 0 ? -f : f;
            }
        } else if (exp == 0x1F) {
            out = (sign << 16) | 0x7F800000 | (mant << 13);
        } else {
            out = (sign << 16) | ((exp - 15 + 127) << 23) | (mant << 13);
        }
        return Float.intBitsToFloat(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
