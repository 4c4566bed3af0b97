/*
 * Stand-in for Compose foundation's text SelectionManager state as SelectionContainer keeps it: the
 * current selection (DateRange2, null when nothing is selected) and the handle being dragged (null
 * when none). SAVER keeps the selection across a saved-state round trip.
 */
package unnamed;

public final class ReviewViewModel {
    /** Compose's Saver for this state: save gives the selection, restore a state holding it. */
    public static final class Saver {
        public Object save(Object state) {
            return ((ReviewViewModel) state).getSelection();
        }

        public Object restore(Object saved) {
            ReviewViewModel state = new ReviewViewModel();
            state.setSelection((DateRange2) saved);
            return state;
        }
    }

    public static final Saver SAVER = new Saver();

    public final MutableState<DateRange2> selectionState = new SnapshotMutableState<>(null);
    public final MutableState<SelectionHandle> draggingHandleState = new SnapshotMutableState<>(null);
    /** The dragged handle's current position (Compose's currentDragPosition), a boxed Offset. */
    public final MutableState<TimestampBox> dragPositionState = new SnapshotMutableState<>(new TimestampBox(TimestampBox.UNSPECIFIED));

    public DateRange2 getSelection() {
        return selectionState.getValue();
    }

    public DateRange2 selection() {
        return getSelection();
    }

    public void setSelection(DateRange2 selection) {
        selectionState.setValue(selection);
    }

    public SelectionHandle getDraggingHandle() {
        return draggingHandleState.getValue();
    }

    public void setDraggingHandle(SelectionHandle handle) {
        draggingHandleState.setValue(handle);
    }

    /**
     * Geometry.kt's names (id2): f = getAnchorSelectable (the selectable text an anchor lies in; none is
     * registered here, so null), p = containerLayoutCoordinates (not placed: null), u = the drag
     * position state.
     */
    public TextSelection f(DateBound anchor) {
        return null;
    }

    public LayoutCoordinates getP() {
        return null;
    }

    public MutableState<TimestampBox> getU() {
        return dragPositionState;
    }

    /**
     * The packed Offset at which the magnifier for a dragged handle at anchor is centred. The stand-in
     * keeps no selectable layouts (nothing is measured), so it answers Offset.Unspecified: no magnifier.
     */
    public long magnifierCenter(long magnifierSize, DateBound anchor) {
        return TimestampBox.UNSPECIFIED;
    }
}
