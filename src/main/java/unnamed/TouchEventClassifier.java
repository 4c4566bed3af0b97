/*
 * Derives an action type code from a pointer change list and an optional platform MotionEvent
 * holder, all at construction. With a MotionEvent it also copies classification, button state and
 * meta state, and maps the masked action, adjusted for API 34 gesture classifications, to a
 * numeric type; without one it falls back to scanning the pointer changes. actionType is the only
 * field that stays mutable.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventClassifier {
    public final List pointers;
    public int actionType;
    public final InputEventHolder eventSource;
    public final int classification;
    public final int metaState;
    public final int buttonState;

    public TouchEventClassifier(List list, InputEventHolder inputEventHolder) {
        this.pointers = list;
        this.eventSource = inputEventHolder;
        int sdkInt = Build.VERSION.SDK_INT;
        MotionEvent classifiedEvent;
        // Classification is read only on API 29 and later, where getClassification exists; older
        // devices get 0.
        this.classification = sdkInt >= 29 && (classifiedEvent = getMotionEvent()) != null ? classifiedEvent.getClassification() : 0;
        MotionEvent buttonEvent = getMotionEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = getMotionEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent event = getMotionEvent();
        int type = 0;
        if (event != null) {
            // classifications 3 and 5 are the two-finger swipe and pinch gestures (API 34)
            boolean isTwoFingerSwipe = sdkInt >= 34 && event.getClassification() == 3;
            boolean isPinch = sdkInt >= 34 && event.getClassification() == 5;
            // Masked actions 0, 1, 2, 5, 6, 7, 8, 9 and 10 are the platform's down, up, move,
            // pointer down, pointer up, hover move, scroll, hover enter and hover exit; cancel,
            // outside and any other action leave type 0. For example, a move during a pinch on API
            // 34 gives 8.
            switch (event.getActionMasked()) {
                case 0:
                    type = isTwoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    type = isTwoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    type = isTwoFingerSwipe ? 11 : (isPinch ? 8 : 3);
                    break;
                case 5:
                    type = isTwoFingerSwipe ? 10 : (isPinch ? 7 : 1);
                    break;
                case 6:
                    type = isTwoFingerSwipe ? 12 : (isPinch ? 9 : 2);
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    break;
            }
        } else {
            int size = list.size();
            // Without an event, type starts at 3 and the first change that is released (2) or
            // pressed (1) wins; an empty list stays 3.
            type = 3;
            for (int i = 0; i < size; i++) {
                PointerInputChange pointerChange = (PointerInputChange) list.get(i);
                if (ComposeState.isReleased(pointerChange)) {
                    type = 2;
                    break;
                }
                if (ComposeState.isPressed(pointerChange)) {
                    type = 1;
                    break;
                }
            }
        }
        this.actionType = type;
    }

    public final MotionEvent getMotionEvent() {
        InputEventHolder holder = this.eventSource;
        if (holder != null) {
            return (MotionEvent) holder.event.motionEvent;
        }
        return null;
    }
}
