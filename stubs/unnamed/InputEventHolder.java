/*
 * Stand-in for Compose UI's InternalPointerEvent: the pointer changes of one dispatch by id, and the
 * platform input event they came from (event: PointerInputEvent, whose motionEvent may be null when
 * the changes were synthesized).
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;
import java.util.Map;

public final class InputEventHolder {
    public final Map changes;
    public final PointerInputEvent event;

    public InputEventHolder(Map changes, PointerInputEvent event) {
        this.changes = changes;
        this.event = event;
    }

    /** Compose's PointerInputEvent: uptime, the pointers' data and the source MotionEvent. */
    public static final class PointerInputEvent {
        public final long uptime;
        public final List pointers;
        public final MotionEvent motionEvent;

        public PointerInputEvent(long uptime, List pointers, MotionEvent motionEvent) {
            this.uptime = uptime;
            this.pointers = pointers;
            this.motionEvent = motionEvent;
        }
    }
}
