/*
 * The pointerInput block of a selection handle (UiHelpers.SelectionItem), kind 1: runs the handle's drag
 * gestures, reporting them to observer (UiHelpers.runWithScope).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class ObserverInputHandler implements PointerInputEventHandler {
    public final DragObserver observer;
    public final int kind;

    public ObserverInputHandler(DragObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return UiHelpers.runWithScope(scope, observer, continuation);
    }
}
