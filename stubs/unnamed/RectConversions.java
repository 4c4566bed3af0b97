/*
 * Stand-in for Compose UI's RectHelper (android.graphics.RectF.toComposeRect()).
 */
package unnamed;

import android.graphics.RectF;

public final class RectConversions {
    private RectConversions() {
    }

    public static PositionerResult fromRectF(RectF rect) {
        return new PositionerResult(rect.left, rect.top, rect.right, rect.bottom);
    }
}
