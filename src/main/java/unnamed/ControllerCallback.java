/*
 * Callbacks of the selection container's manager (UiHelpers.FlowBody), by kind: 0 the DisposableEffect
 * body (its onDispose releases the selection), 4 onGloballyPositioned (the container's coordinates, then
 * a refresh), 5 onFocusChanged (losing focus releases the selection), 6 the copy request of the key
 * handler (copies the selection).
 */
package unnamed;

public final class ControllerCallback implements OneArgFunction {
    public final SelectionContainerManager controller;
    public final int kind;

    public ControllerCallback(SelectionContainerManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** What the DisposableEffect body answers: dispose runs when the container leaves the composition. */
    public static final class Disposal {
        private final SelectionContainerManager controller;

        Disposal(SelectionContainerManager controller) {
            this.controller = controller;
        }

        public void dispose() {
            controller.onRelease();
            controller.focused = false;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new Disposal(controller);
            case 4:
                controller.coordinates = (LayoutCoordinates) value;
                controller.refresh();
                break;
            case 5: {
                boolean hasFocus = Boolean.TRUE.equals(value);
                if (!hasFocus && controller.focused) {
                    controller.onRelease();
                }
                controller.focused = hasFocus;
                break;
            }
            case 6:
                controller.copy(value);
                break;
            default:
                throw new IllegalStateException("ControllerCallback kind " + kind + " is not used");
        }
        return kotlin.Unit.INSTANCE;
    }
}
