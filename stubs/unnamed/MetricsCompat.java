/*
 * Stand-in for androidx.window's WindowMetricsCalculatorCompat singleton (instance), read before the
 * bounds helper for the platform level is chosen.
 */
package unnamed;

public final class MetricsCompat {
    public static final MetricsCompat instance = new MetricsCompat();

    private MetricsCompat() {
    }
}
