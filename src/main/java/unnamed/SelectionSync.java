/*
 * Writes a selection into the selection container's saved state (UiHelpers.FlowBody): kind 0 when the
 * user changes the selection, kind 1 when the container syncs the manager's selection back after a
 * composition. controller is the SelectionContainerManager both read from.
 */
package unnamed;

public final class SelectionSync implements OneArgFunction {
    public final ReviewViewModel state;
    public final SelectionContainerManager controller;
    public final int kind;

    public SelectionSync(ReviewViewModel state, SelectionContainerManager controller, int kind) {
        this.state = state;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("SelectionSync kind " + kind + " is not used");
        }
        state.setSelection((DateRange2) selection);
        return kotlin.Unit.INSTANCE;
    }
}
