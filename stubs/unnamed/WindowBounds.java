/*
 * Stand-in for androidx.window's Bounds: a window rectangle in px.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowBounds(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Unlike androidx.window's Bounds, which rejects left above right or top above bottom, this
     * stub keeps any values.
     */
    public WindowBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
