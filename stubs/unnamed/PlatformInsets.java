/*
 * Stand-in for androidx.core's Insets-to-platform helper (Insets.toPlatformInsets): makes an
 * android.graphics.Insets from left, top, right and bottom.
 */
package unnamed;

import android.graphics.Insets;

public final class PlatformInsets {
    private PlatformInsets() {
    }

    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
