/*
 * Turns pointer callbacks into selection updates on a TextSelectionManager. press, drag, extend
 * and extendDrag each check the owner's state and send the position through moveTo, which updates
 * the selection and shows a cursor or selection handle. autoScroll and lastCursor link a press to
 * its release: a press with i of 2 or more records the resulting range, a later move yielding a
 * different range clears autoScroll, and release reports lastCursor to the owner only while
 * autoScroll is still set.
 */
package unnamed;

public final class SelectionController2 implements TimelineCallback {
    public boolean autoScroll;
    public TextOffsets lastCursor;
    public final TextSelectionManager owner;

    public SelectionController2(TextSelectionManager owner) {
        this.owner = owner;
        this.autoScroll = true;
    }

    @Override
    public final void release() {
        if (autoScroll) {
            owner.onReleased(lastCursor);
        }
    }

    @Override
    public final boolean extend(long l) {
        TextSelectionManager owner = this.owner;
        // Ignored when the owner is disabled, the text is empty, or no layout exists yet; false is
        // returned in those cases.
        if (owner.isEnabled() && owner.getValue().annotated.text.length() != 0) {
            FieldState state = owner.state;
            if (state != null && state.getLayout() != null) {
                moveTo(owner.getValue(), l, false, EqualityPolicy.DEFAULT_SPEC);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean press(long l, EasingSpec easingSpec, int i) {
        TextSelectionManager owner = this.owner;
        if (owner.isEnabled() && owner.getValue().annotated.text.length() != 0) {
            FieldState state = owner.state;
            if (state != null && state.getLayout() != null) {
                TextSelectionManager manager = owner;
                FocusHandle focus = manager.focus;
                if (focus != null) {
                    FocusHandle.request(focus);
                }
                // Records the press point as the drag start and resets dragOffset to -1 before the
                // first move reads owner.dragStart.
                manager.dragStart = l;
                manager.dragOffset = -1;
                manager.enterSelection(true);
                l = moveTo(owner.getValue(), owner.dragStart, true, easingSpec);
                if (2 <= i) {
                    autoScroll = true;
                    lastCursor = new TextOffsets(l);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean drag(long l, EasingSpec easingSpec) {
        TextSelectionManager owner = this.owner;
        if (owner.isEnabled() && owner.getValue().annotated.text.length() != 0) {
            FieldState state = owner.state;
            if (state != null && state.getLayout() != null) {
                moveTo(owner.getValue(), l, false, easingSpec);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean extendDrag(long l) {
        TextSelectionManager owner = this.owner;
        FieldState state = owner.state;
        // Unlike the other callbacks, this one does not require non-empty text.
        if (state != null && state.getLayout() != null && owner.isEnabled()) {
            owner.dragOffset = -1;
            FocusHandle previousHandle = owner.focus;
            if (previousHandle != null) {
                FocusHandle.request(previousHandle);
            }
            moveTo(owner.getValue(), l, false, EqualityPolicy.DEFAULT_SPEC);
            return true;
        }
        return false;
    }

    public final long moveTo(FieldValue value, long l, boolean z, EasingSpec easingSpec) {
        TextSelectionManager owner = this.owner;
        long mode = owner.updateSelection(value, l, z, false, easingSpec, false, null);
        // Any range other than the one stored at the press cancels the pending release report.
        if (!TextOffsets.matches(mode, lastCursor)) {
            autoScroll = false;
        }
        // A collapsed range shows the Cursor handle, any other range the Selection handle.
        owner.setHandle(TextOffsets.isCollapsed(mode) ? HandleKind.Cursor : HandleKind.Selection);
        return mode;
    }
}
