/*
 * The magnifier's centre of the selection container (UiHelpers.FlowBody), kind 11: a packed Offset;
 * nothing is laid out on the host, so the handle sits at the origin (0).
 */
package unnamed;

public final class ControllerSemantics implements NoArgFunction {
    public final SelectionContainerManager controller;
    public final int kind;

    public ControllerSemantics(SelectionContainerManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new IllegalStateException("ControllerSemantics kind " + kind + " is not used");
        }
        return 0L;
    }
}
