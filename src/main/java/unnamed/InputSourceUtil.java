/*
 * Decides from a pointer event whether its input came from either of two InputEvent source masks.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtil {
    public static final r52 defaultHandler = dc1.t;

    /**
     * The first change whose i is not 2 decides the result. It is true if the event's InputEvent
     * matches source 8194 or 1048584, and false otherwise, also when that InputEvent is null. If
     * every change has i equal to 2, or there are none, the result is true.
     */
    public static final boolean isPointerSource(mq1 pointerEvent) {
        List list = pointerEvent.a;
        int size = list.size();
        int i = 0;
        while (true) {
            boolean z = false;
            if (i < size) {
                if (((tq1) list.get(i)).i != 2) {
                    InputEvent inputEvent = pointerEvent.a();
                    if (inputEvent != null && inputEvent.isFromSource(8194)) {
                        z = true;
                    }
                    if (!z) {
                        InputEvent currentEvent = pointerEvent.a();
                        if (!(currentEvent != null && currentEvent.isFromSource(1048584))) {
                            return false;
                        }
                    }
                    return true;
                }
                i++;
            } else {
                return true;
            }
        }
    }
}
