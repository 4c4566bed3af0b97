/*
 * Log tag of the window-bounds computation (androidx.window's WindowMetricsCalculatorCompat).
 */
package unnamed;

public final class WindowBoundsLog {
    public static final String TAG = "WindowMetricsCalculatorCompat";

    private WindowBoundsLog() {
    }
}
