/*
 * Stand-in for a Compose text holder of a per-thread scratch Rect (read, not used, by
 * TextLeadingMarginSpan before it measures an ellipsized last line).
 */
package unnamed;

import android.graphics.Rect;

public final class ThreadLocalHolder {
    private ThreadLocalHolder() {
    }

    public static final ThreadLocal<Rect> local = new ThreadLocal<Rect>() {
        @Override
        protected Rect initialValue() {
            return new Rect();
        }
    };
}
