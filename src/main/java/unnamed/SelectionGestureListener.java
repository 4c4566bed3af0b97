/*
 * Turns long-press drag gestures into text selection on a shared SelectionManager. onStart anchors
 * either a selection on text or a collapsed cursor off it. onMove adds drag deltas and re-runs
 * updateSelection, and onUp and onCancel both call finish to settle the handles and toolbar. The
 * listener keeps the last computed range in anchorSelection and the adjustment mode. It also keeps
 * started, which decides whether finish commits previousSelection. The manager's drag fields are
 * set in onStart and read by onMove, so onStart must come first.
 */
package unnamed;

public final class SelectionGestureListener implements GestureListener {
    public final SelectionManager state;
    public TimeUtils anchorSelection;
    public boolean started;
    public PackedIntPolicy mode;


    public SelectionGestureListener(SelectionManager state) {
        this.state = state;
        started = true;
        mode = MagnifierPlatform.CHARACTER;
    }

    @Override
    public final void onStart(long position, PackedIntPolicy adjustment) {
        final SelectionManager state = this.state;
        // Ignored while disabled or while a handle is already being dragged, so a second gesture
        // cannot replace a running one.
        if (state.isEnabled() && state.draggingHandleState.getValue() == null) {
            state.setDraggingHandle(SelectionAnchor.SelectionEnd);
            state.previousRawDragOffset = -1;
            this.started = true;
            this.mode = adjustment;
            state.hideSelectionToolbar();
            EditorState d1 = state.textState;
            TextLayoutSnapshot d1Layout;
            if (d1 != null && (d1Layout = d1.getLayoutResult()) != null && d1Layout.isPositionOnText(position)) {
                // Empty text has nothing to select, so this returns before the drag tracking below
                // is reset.
                if (state.currentValue().text.text.length() == 0) {
                    return;
                }
                state.enterSelectionMode(false);
                // The current value is copied with TimeUtils.ZERO, then updateSelection computes a
                // range at the press point in the gesture's mode. The result seeds both
                // previousSelection and anchorSelection.
                EditValue source = EditValue.copy(state.currentValue(), null, TimeUtils.ZERO, 5);
                long selection = state.updateSelection(source, position, true, false, this.mode, true, new GestureCallback(0));
                state.previousSelection = new TimeUtils(selection);
                this.anchorSelection = new TimeUtils(selection);
            } else {
                EditorState d2 = state.textState;
                if (d2 != null) {
                    TextLayoutSnapshot l = d2.getLayoutResult();
                    if (l != null) {
                        // Off text, the press offset is mapped back to the original text and a
                        // range with start equal to end places a cursor there. Haptic feedback
                        // fires only when a handler exists.
                        int j = l.getOffsetForPosition(position, true);
                        int start = state.offsetMapping.toOriginal(j);
                        int end = start;
                        EditValue source = SelectionManager.createValue(state.currentValue().text, PackageValidator.range(start, end));
                        state.enterSelectionMode(false);
                        HapticHandler k = state.hapticFeedback;
                        if (k != null) {
                            ((ViewHaptics) k).perform(0);
                        }
                        state.onValueChange.invoke(source);

                        long b2 = source.selection;
                        state.pendingSelection = new TimeUtils(b2);
                    }
                }
                // A cursor placement is not a selection, so finish will not commit
                // previousSelection.
                this.started = false;
            }
            state.setHandleState(SelectionHandleMode.None);
            // Drag tracking restarts at the press point with zero total distance.
            state.dragStartPosition = position;
            state.setCurrentDragPosition(new TimestampValue(position));
            state.dragTotalDistance = 0L;
        }
    }

    @Override
    public final void onUp() {
        finish();
    }

    @Override
    public final void onShowPress() {
    }

    @Override
    public final void onSingleTap() {
    }

    @Override
    public final void onMove(long position) {
        final SelectionManager state = this.state;
        if (state.isEnabled() && state.currentValue().text.text.length() != 0) {
            // Here position is a delta: it is added to dragTotalDistance, and the drag point is
            // the start position plus that total.
            state.dragTotalDistance = TimestampValue.plus(state.dragTotalDistance, position);
            EditorState d1 = state.textState;
            if (d1 != null) {
                TextLayoutSnapshot l = d1.getLayoutResult();
                if (l != null) {
                    final long e = TimestampValue.plus(state.dragStartPosition, state.dragTotalDistance);
                    state.setCurrentDragPosition(new TimestampValue(e));
                    long selection;
                    computed: {
                        // Dragging off the text without an anchor switches to word steps once the word changes.
                        if (state.previousSelection == null) {
                            TimestampValue lastUpdated = state.getCurrentDragPosition();
                            if (!l.isPositionOnText(lastUpdated.packed)) {
                                int jStart = state.offsetMapping.toOriginal(l.getOffsetForPosition(state.dragStartPosition, true));
                                OffsetTranslator text = state.offsetMapping;
                                TimestampValue lastUpdated2 = state.getCurrentDragPosition();
                                // If the current point maps to the same original offset as the
                                // drag start, character steps are kept; any other offset switches
                                // to WORD.
                                PackedIntPolicy callback = jStart == text.toOriginal(l.getOffsetForPosition(lastUpdated2.packed, true)) ? MagnifierPlatform.CHARACTER : MagnifierPlatform.WORD;
                                EditValue source = state.currentValue();
                                TimestampValue lastUpdated3 = state.getCurrentDragPosition();
                                selection = state.updateSelection(source, lastUpdated3.packed, false, false, callback, true, new GestureCallback(9));
                                break computed;
                            }
                        }
                        TimeUtils anchor = state.previousSelection;
                        // The anchor is the high 32 bits of the packed previous selection, or else
                        // the offset at the drag start. With no previous selection, an unchanged
                        // offset returns without any update.
                        int anchorIndex = anchor != null ? (int) (anchor.packed >> 32) : l.getOffsetForPosition(state.dragStartPosition, false);
                        TimestampValue lastUpdated4 = state.getCurrentDragPosition();
                        int currentOffset = l.getOffsetForPosition(lastUpdated4.packed, false);
                        if (state.previousSelection == null && anchorIndex == currentOffset) {
                            return;
                        }
                        EditValue source = state.currentValue();
                        TimestampValue lastUpdated5 = state.getCurrentDragPosition();
                        selection = state.updateSelection(source, lastUpdated5.packed, false, false, this.mode, true, new GestureCallback(9));
                    }
                    this.anchorSelection = new TimeUtils(selection);
                    // Any result that differs from previousSelection clears started, so finish
                    // will not commit it.
                    if (!TimeUtils.sameAs(selection, state.previousSelection)) {
                        this.started = false;
                    }
                }
            }
            state.updateFloatingToolbar(false);
        }
    }

    public final void finish() {
        SelectionManager state = this.state;
        state.setDraggingHandle(null);
        state.setCurrentDragPosition(null);
        this.mode = MagnifierPlatform.CHARACTER;
        state.updateFloatingToolbar(true);
        // Uses the last range computed by the gesture, or the current value's selection when none
        // was made. A collapsed range means cursor mode.
        boolean isCursor = TimeUtils.isCollapsed(this.anchorSelection != null ? this.anchorSelection.packed : state.currentValue().selection);
        state.setHandleState(isCursor ? SelectionHandleMode.Cursor : SelectionHandleMode.Selection);
        EditorState d1 = state.textState;
        if (d1 != null) {
            // Handles show only for a non-collapsed selection whose handle UiHelpers reports as
            // visible. handlesVisible reuses the start-handle check.
            boolean wouldLeaveBelow = !isCursor && UiHelpers.isHandleVisible(state, true);
            d1.startHandleVisible.setValue(wouldLeaveBelow);
        }
        EditorState d2 = state.textState;
        if (d2 != null) {
            boolean wouldLeaveBelow = !isCursor && UiHelpers.isHandleVisible(state, false);
            d2.endHandleVisible.setValue(wouldLeaveBelow);
        }
        EditorState d3 = state.textState;
        if (d3 != null) {
            boolean inBounds = !isCursor && UiHelpers.isHandleVisible(state, true);
            d3.handlesVisible.setValue(inBounds);
        }
        // Commits only while started is still true. previousSelection is then cleared so the next
        // gesture starts fresh.
        if (this.started) state.finishSelection(state.previousSelection);
        state.previousSelection = null;
        this.anchorSelection = null;
    }

    @Override
    public final void onCancel() {
        finish();
    }
}
