/*
 * Layout modifier that fixes its child's width from one of two intrinsic queries, chosen by
 * intrinsicSize, and leaves height unbounded. Measuring asks that query at the incoming maximum
 * height, clamps it at zero and measures the child at exactly that width. The width intrinsics
 * answer with the same query, while the height intrinsics pass straight through.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode implements MeasureModifier {
    /**
     * Only pt0.Min is tested; any other value, including null, selects Z.
     */
    public pt0 intrinsicSize;
    /**
     * When true, the fixed-width constraints are combined with the incoming ones through tu.e
     * instead of replacing them.
     */
    public boolean enforceBounds;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope framed, ma1 enforceConstraints, int i) {
        return enforceConstraints.b0(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope framed, ma1 enforceConstraints, int i) {
        int height;
        if (intrinsicSize == pt0.Min) {
            height = enforceConstraints.Q(i);
        } else {
            height = enforceConstraints.Z(i);
        }
        return height;
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, ma1 intrinsicMeasurable, long j) {
        int width;
        if (intrinsicSize == pt0.Min) {
            width = intrinsicMeasurable.Q(ConstraintValues.maxHeight(j));
        } else {
            width = intrinsicMeasurable.Z(ConstraintValues.maxHeight(j));
        }
        // Negative answers are clamped, so -5 measures at width 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Require.fail("width must be >= 0");
        }
        // Fixed width, unbounded height
        long fixedConstraints = tu.h(width, width, 0, Integer.MAX_VALUE);
        kp1 placeable = intrinsicMeasurable.e(enforceBounds ? tu.e(j, fixedConstraints) : fixedConstraints);
        int placeableWidth = placeable.e;
        int placeableHeight = placeable.f;
        DrawStyleAction placement = new DrawStyleAction(placeable, (byte) 3);
        // Layout size is read back from the measured child, not from width.
        return layoutScope.layout(placeableWidth, placeableHeight, d90.e, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope framed, ma1 enforceConstraints, int i) {
        int width;
        if (intrinsicSize == pt0.Min) {
            width = enforceConstraints.Q(i);
        } else {
            width = enforceConstraints.Z(i);
        }
        return width;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope framed, ma1 enforceConstraints, int i) {
        return enforceConstraints.f(i);
    }
}
