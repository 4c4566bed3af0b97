/*
 * Stand-in for androidx.window's BoundsHelperApi30Impl: an activity's current window bounds from the
 * window manager's current window metrics (API 30+).
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class Api30Bounds implements WindowBoundsCalculator {
    public static final Api30Bounds instance = new Api30Bounds();

    private Api30Bounds() {
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
