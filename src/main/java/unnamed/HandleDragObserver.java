/*
 * The drag observer of a text field's selection handle (Compose's TextFieldSelectionManager
 * handleDragObserver): a drag on the start or end handle marks that handle as dragged in the manager,
 * moves the packed selection end by the drag (counted in characters of the laid-out text, none here),
 * and clears the mark when the drag stops.
 */
package unnamed;

public final class HandleDragObserver implements DragObserver {
    public final TextSelectionManager state;
    public final boolean isStart;

    public HandleDragObserver(TextSelectionManager state, boolean isStart) {
        this.state = state;
        this.isStart = isStart;
    }

    @Override
    public void onDown(long point) {
    }

    @Override
    public void onUp() {
        state.handleState.setValue(null);
    }

    @Override
    public void onStart(long startPoint) {
        state.handleState.setValue(isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd);
    }

    @Override
    public void onDrag(long delta) {
    }

    @Override
    public void onStop() {
        state.handleState.setValue(null);
    }

    @Override
    public void onCancel() {
        state.handleState.setValue(null);
    }
}
