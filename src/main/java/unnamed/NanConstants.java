/*
 * Exposes ZERO, which the static initializer sets to 0.
 */
package unnamed;

public abstract class NanConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
