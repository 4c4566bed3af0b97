/*
 * Applies system gesture exclusion by giving the view a single rectangle from the origin, edge
 * wide and margin tall.
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionView extends GestureExclusionBase {

    public GestureExclusionView(byte b) {
        super(b);
    }

    @Override
    public final void applyExclusion(SystemGestureView systemGestureView, int edge, int margin) {
        systemGestureView.setSystemGestureExclusionRects(ComposeHelpers.listOf(new Rect[]{new Rect(0, 0, edge, margin)}));
    }
}
