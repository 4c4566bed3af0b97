/*
 * Selection layout for one selectable slot: every anchor getter returns the same AnchorInfo, and
 * the slot count is 1. Crossing comes from comparing the start and end offsets, and defers to the
 * anchor when they are equal. adjustConstraints makes the range's reversed flag agree with its
 * slot order and keys it by the anchor's offset. isDifferentFrom compares offsets, the handle flag
 * and the anchor's position.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayout {
    public final AnchorInfo anchorInfo;
    /**
     * A null value makes isDifferentFrom always report a change.
     */
    public final DateRange2 constraints;
    public final int endOffset;
    public final boolean isStartHandle;
    public final int startOffset;

    public SingleSelectionLayout(boolean isStartHandle, int startOffset, int endOffset, DateRange2 constraints, AnchorInfo anchorInfo) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.constraints = constraints;
        this.anchorInfo = anchorInfo;
    }

    /**
     * Flips the reversed flag when it disagrees with slot order, and equal slots count as not
     * reversed. E.g. start slot 5 and end slot 2 with reversed false gives a copy with reversed
     * true, and equal slots with reversed true gives a copy with reversed false.
     */
    @Override // unnamed.SelectionLayout
    public final LongKeyMap adjustConstraints(DateRange2 constraints) {
        DateRange2 copy;
        boolean reversed = constraints.reversed;
        DateBound endBound = constraints.end;
        DateBound startBound = constraints.start;
        if ((!reversed && startBound.slot > endBound.slot) || (reversed && startBound.slot <= endBound.slot)) {
            copy = DateRange2.copy(constraints, null, null, !reversed, 3);
        } else {
            copy = constraints;
        }
        long offset = this.anchorInfo.offset;
        LongKeyMap emptyMap = LongKeyMaps.EMPTY;
        LongKeyMap map = new LongKeyMap();
        // The returned map always holds exactly one entry, keyed by the anchor's offset.
        map.put(offset, copy);
        return map;
    }

    @Override // unnamed.SelectionLayout
    public final AnchorInfo anchorAt(long offset) {
        AnchorInfo anchorInfo = this.anchorInfo;
        // Only the anchor's own offset matches; any other offset returns null.
        if (offset == anchorInfo.offset) {
            return anchorInfo;
        }
        return null;
    }

    @Override // unnamed.SelectionLayout
    public final AnchorInfo getAnchor() {
        return this.anchorInfo;
    }

    @Override // unnamed.SelectionLayout
    public final AnchorInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    @Override // unnamed.SelectionLayout
    public final AnchorInfo getEndAnchor() {
        return this.anchorInfo;
    }

    @Override // unnamed.SelectionLayout
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override // unnamed.SelectionLayout
    public final int getOffset() {
        return this.startOffset;
    }

    @Override // unnamed.SelectionLayout
    public final AnchorInfo getStartAnchor() {
        return this.anchorInfo;
    }

    @Override // unnamed.SelectionLayout
    public final int getSlotCount() {
        return 1;
    }

    @Override // unnamed.SelectionLayout
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override // unnamed.SelectionLayout
    public final CrossState getCrossed() {
        // E.g. offsets 3 and 7 give NOT_CROSSED, 7 and 3 give CROSSED, and a collapsed 4 and 4
        // defers to the anchor.
        int start = this.startOffset;
        int end = this.endOffset;
        if (start < end) {
            return CrossState.NOT_CROSSED;
        }
        if (start > end) {
            return CrossState.CROSSED;
        }
        return this.anchorInfo.getCrossed();
    }

    @Override // unnamed.SelectionLayout
    public final DateRange2 getConstraints() {
        return this.constraints;
    }

    @Override // unnamed.SelectionLayout
    public final boolean isDifferentFrom(SelectionLayout selectionLayout) {
        // A null argument, another layout type, or this layout having null constraints always
        // counts as different. Otherwise the result is different unless the offsets, handle flag,
        // and the anchor's offset, line and side all match. The constraints themselves are never
        // compared.
        if (this.constraints != null && selectionLayout != null && selectionLayout instanceof SingleSelectionLayout) {
            SingleSelectionLayout other = (SingleSelectionLayout) selectionLayout;
            if (this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.isStartHandle == other.isStartHandle) {
                AnchorInfo otherAnchor = other.anchorInfo;
                AnchorInfo anchor = this.anchorInfo;
                if (anchor.offset == otherAnchor.offset && anchor.line == otherAnchor.line && anchor.side == otherAnchor.side) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // unnamed.SelectionLayout
    public final void drawSelection(DrawScope drawScope) {
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossed() + ", info=\n\t" + this.anchorInfo + ')';
    }
}
