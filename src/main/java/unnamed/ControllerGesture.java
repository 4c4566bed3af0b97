/*
 * The selection container's tap handler (UiHelpers.FlowBody), kind 1: a pointerInput block that runs
 * action on a tap that nothing consumed. No pointer events reach the host, so the block ends at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class ControllerGesture implements PointerInputEventHandler {
    public final SelectionContainerManager controller;
    public final NoArgFunction action;
    public final int kind;

    public ControllerGesture(SelectionContainerManager controller, NoArgFunction action, int kind) {
        this.controller = controller;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
