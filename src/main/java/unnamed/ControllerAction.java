/*
 * An action on the selection container's manager (UiHelpers.FlowBody). Kind 2: a tap outside the
 * selected text clears the selection (onClearSelectionRequested: the manager's onRelease).
 */
package unnamed;

public final class ControllerAction implements NoArgFunction {
    public final SelectionContainerManager controller;
    public final int kind;

    public ControllerAction(SelectionContainerManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("ControllerAction kind " + kind + " is not used");
        }
        controller.onRelease();
        return kotlin.Unit.INSTANCE;
    }
}
