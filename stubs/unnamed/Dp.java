/*
 * Stand-in for Compose UI's Dp helpers on the raw float (the value class unboxed): equality of two
 * dp values (Dp.equals-impl0) and their text ("10.0.dp", Dp.toString-impl; "Dp.Unspecified" for NaN).
 * The boxed form is DpValue. Other names of the same helpers: equalsDp, formatDp.
 */
package unnamed;

public final class Dp {
    private Dp() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equalsDp(float a, float b) {
        return isEqual(a, b);
    }

    public static String toText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static String formatDp(float value) {
        return toText(value);
    }
}
