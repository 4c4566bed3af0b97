/*
 * Answers beyond-bounds queries for a lazy list. Directions across the list's orientation are
 * ruled out first. The remaining direction is mapped to forward or reverse, and layout direction
 * decides the horizontal codes 3 and 4. Forward is then checked against the first visible index
 * and reverse against the last. measure lays out a single child at its own size.
 */
package unnamed;

/**
 * Measures a single child and answers whether a lazy list has items beyond its visible bounds.
 */
public final class LazyLayoutMeasurePolicy extends InteropHost implements MeasurePolicy {

    /**
     * The state related to this list.
     */
    public LazyLayoutState state;

    /**
     * The orientation of the list.
     */
    public Orientation orientation;

    public LazyLayoutInfo layoutInfo;

    public static final LazyLayoutSpec DEFAULT_SPEC = new LazyLayoutSpec();


    /**
     * Whether there are items to measure beyond the current bounds in the given direction.
     * Directions 1 and 2 run along the list, 3 and 4 horizontally and 5 and 6 vertically.
     */
    public final boolean hasItemsBeyondBounds(VisibleRange bounds, int type) {
        // Directions across the list's axis never have items beyond bounds, so they return false.
        if (type == 5 || type == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (type == 3 || type == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (type != 1 && type != 2) {
            // The false that follows matters only if fail returns.
            Preconditions.fail("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        boolean isReverseDirection = isReverseDirection(type);
        // For example, with 10 items, reverse with end 7 gives true and end 9 gives false. Forward
        // with start 0 gives false.
        int boundSize = isReverseDirection ? bounds.end : bounds.start;
        return isReverseDirection ? boundSize < state.layoutInfoState.getValue().totalItemsCount - 1 : boundSize > 0;
    }

    /**
     * In a LazyList reverse direction can have 3 different meaning depending on the orientation and
     * layoutDirection. For example for a vertical list we care about up and down. While for a
     * horizontal one left and right or start to end and end to start. This helper function
     * translates from above representation to a simple true/false used in the layouting logic where
     * true means we are going in a reversed direction and false means we are going forward.
     *
     * @param type the bound to check
     * @return true if this is the reverse direction false otherwise
     */
    public final boolean isReverseDirection(int type) {
        if (type == 1) {
            return false;
        }
        if (type == 2) {
            return true;
        }
        if (type == 5) {
            return false;
        }
        if (type == 6) {
            return true;
        }
        if (type == 3) {
            // With ordinal 0, code 3 is forward and code 4 is reverse; ordinal 1 swaps them.
            int ordinal = ComposableLambda.layoutNodeOf(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            Preconditions.unreachable();
        } else if (type == 4) {
            int ordinal = ComposableLambda.layoutNodeOf(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            Preconditions.unreachable();
        } else {
            Preconditions.fail("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Reached only if unreachable or fail returns.
        return false;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild measurable, long constraints) {
        // The constraints are passed through unchanged, and the layout takes exactly the child's
        // size with no alignment lines.
        MeasuredChild measured = measurable.measure(constraints);
        int width = measured.width;
        int measuredHeight = measured.height;
        PlacementBlock placement = new PlacementBlock(measured, (byte) 5);
        return scope.layout(width, measuredHeight, EmptyMapHolder.EMPTY, placement);
    }


}
