/*
 * Stand-in for Compose UI's PointerInteropFilter: onTouchEvent is the view's touch handler
 * (answers Boolean), disallowIntercept mirrors requestDisallowInterceptTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;

public final class InteropFilter {
    public OneArgFunction onTouchEvent;
    public boolean disallowIntercept;

    public boolean onTouchEvent(MotionEvent event) {
        return onTouchEvent != null && Boolean.TRUE.equals(onTouchEvent.invoke(event));
    }
}
