/*
 * Dp.compareTo as the main screen calls it: compare(a, b) of two dp values (Float.compare).
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
