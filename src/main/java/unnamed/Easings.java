/*
 * Shared animation constants, created once at class load: cubic Bézier easings with fixed control
 * points and a fadeSpec object.
 */
package unnamed;

public abstract class Easings {

    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    /** standardEasing under the name DefaultSpacing uses (Compose's FastOutSlowInEasing, tween's default). */
    public static final CubicBezierEasing DefaultShape = standardEasing;
    /** standardEasing under the name SuspendCallInvoker.kt uses. */
    public static final CubicBezierEasing standard = standardEasing;
    public static final CubicBezierEasing emphasizedEasing;
    public static final Logger fadeSpec;

    static {
        new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        emphasizedEasing = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        fadeSpec = new Logger((byte) 17);
    }
}
