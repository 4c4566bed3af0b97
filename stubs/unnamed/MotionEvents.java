/*
 * Stand-in for Compose UI's toMotionEventScope: turns a PointerEvent into one android MotionEvent
 * (the first change's position plus the root offset, a packed Offset: x in the high 32 bits,
 * y in the low), hands it to the handler and recycles it. cancel sends ACTION_CANCEL.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class MotionEvents {
    private MotionEvents() {
    }

    public static void dispatch(PointerEvent event, long offset, OneArgFunction handler, boolean cancel) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        int action = MotionEvent.ACTION_CANCEL;
        if (!cancel) {
            action = MotionEvent.ACTION_MOVE;
            if (!event.changes.isEmpty()) {
                PointerInputChange change = (PointerInputChange) event.changes.get(0);
                x += Float.intBitsToFloat((int) (change.position >> 32));
                y += Float.intBitsToFloat((int) change.position);
                action = change.pressed && !change.previousPressed ? MotionEvent.ACTION_DOWN
                        : !change.pressed && change.previousPressed ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            }
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(now, now, action, x, y, 0);
        try {
            handler.invoke(motionEvent);
        } finally {
            motionEvent.recycle();
        }
    }
}
