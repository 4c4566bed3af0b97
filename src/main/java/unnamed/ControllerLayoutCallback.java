/*
 * onPlaced of the selection container (UiHelpers.FlowBody), kind 5: the manager takes the container's
 * coordinates and refreshes its handles.
 */
package unnamed;

public final class ControllerLayoutCallback implements OneArgFunction {
    public final SelectionContainerManager controller;
    public final int kind;

    public ControllerLayoutCallback(SelectionContainerManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        if (kind != 5) {
            throw new IllegalStateException("ControllerLayoutCallback kind " + kind + " is not used");
        }
        controller.coordinates = (LayoutCoordinates) coordinates;
        controller.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
