/*
 * pointerInput blocks of the selection container (UiHelpers.FlowBody), by kind: 2 watches for touch to
 * switch the container's touch mode (target: the key callback), 3 runs the selection gestures (target:
 * the SelectionContainerManager). No pointer events reach the host, so both end at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class InputHandlerWrapper implements PointerInputEventHandler {
    public final Object target;
    public final int kind;

    public InputHandlerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
