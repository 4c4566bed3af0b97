/*
 * Stand-in for androidx.window's bounds calculators under one name: the BoundsHelper side,
 * getWindowBounds(activity) (also called computeBounds), the current window bounds of an activity
 * (HomeAssistantUtils, Api30Bounds); and the WindowMetricsCalculator side,
 * resolveWindowBounds(context, density), the window metrics of a UI context (EqualityPolicy). An
 * implementer writes the side it serves; the other side is unsupported. Other names: WindowMetricsSource
 * (WindowMetricsCalculatorApi30, which writes computeWindowMetrics, the other name of resolveWindowBounds;
 * a metrics calculator overrides one of the two).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    default Rect getWindowBounds(Activity activity) {
        throw new UnsupportedOperationException("not a bounds helper: " + this);
    }

    default Rect computeBounds(Activity activity) {
        return getWindowBounds(activity);
    }

    default WindowMetricsInfo resolveWindowBounds(Context context, DensitySource density) {
        return computeWindowMetrics(context, density);
    }

    default WindowMetricsInfo computeWindowMetrics(Context context, DensitySource density) {
        throw new UnsupportedOperationException("not a window metrics calculator: " + this);
    }
}
