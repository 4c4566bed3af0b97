/*
 * Gesture listener that turns flings into focus moves on the navigator's host view. With
 * orientation 1 a mostly horizontal fling moves focus, and with orientation 2 a mostly vertical
 * one does. Positive velocity moves in direction 1 and negative in direction 2. The other
 * callbacks do nothing but return true where a result is needed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final FlingNavigator owner;

    public FocusFlingListener(FlingNavigator navigator) {
        this.owner = navigator;
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true from onDown lets GestureDetector go on to report the fling.
        return true;
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingNavigator navigator = this.owner;
        HostLayout host = navigator.host;
        // When disabled, or for any other orientation, the fling is still consumed but moves
        // nothing.
        if (!navigator.disabled) {
            int i = navigator.orientation;
            if (i == 1) {
                // Only a fling whose x speed beats its y speed counts; e.g. f=800 with f2=-200
                // moves focus in direction 1.
                if (Math.abs(f) > Math.abs(f2)) {
                    int i2 = f > 0.0f ? 1 : 2;
                    ((FocusController) host.view.getFocusOwner()).moveFocus(i2, false);
                    return true;
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                int i3 = f2 > 0.0f ? 1 : 2;
                ((FocusController) host.view.getFocusOwner()).moveFocus(i3, false);
            }
        }
        return true;
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
