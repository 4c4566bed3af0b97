/*
 * Stand-in for androidx.core's DisplayCutoutCompat API-level helper: the safe insets of a display cutout
 * as an android.graphics.Insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class CutoutHelper {
    private CutoutHelper() {
    }

    public static Insets safeInsets(DisplayCutout cutout) {
        return Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}
