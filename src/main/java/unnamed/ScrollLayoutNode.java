/*
 * Measures one child as a layout that scrolls along one axis and writes the results into a
 * ScrollState. Measuring lifts the limit on the scrolling axis and sizes this node to the child,
 * clamped to the constraints. It records the hidden overflow as the maximum scroll value and
 * clamps the current value inside a snapshot scope. It then stores the viewport and content
 * lengths and returns a placement that carries the overflow. Each intrinsic method passes
 * Integer.MAX_VALUE for one orientation and the given size for the other. onAttach registers a
 * scroll semantics action.
 */
package unnamed;

public final class ScrollLayoutNode extends InteropHost implements LayoutModifier, ItemSourceCallback {
    /**
     * True scrolls along the height, false along the width.
     */
    public boolean vertical;
    public ScrollState scrollState;

    @Override
    public final int D(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        // Horizontal nodes pass Integer.MAX_VALUE here and vertical nodes pass the given size. The
        // other three intrinsic methods follow the same pattern, each for its own orientation.
        return measurable.Y(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int T(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return measurable.O(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, Measurable measurable, long constraints) {
        BlockingHelper.h(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintsUtils.g(constraints);
        // The scrolling axis gets an unbounded maximum (height when vertical, width otherwise),
        // while the other axis keeps its incoming maximum.
        Placeable placeable = measurable.e(ConstraintsUtils.a(constraints, 0, this.vertical ? ConstraintsUtils.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.e;
        int constraintWidth = ConstraintsUtils.h(constraints);
        // This node's size is the child's size clamped to the constraints. For example, a child
        // 300 high in a vertical viewport 200 high gives a height of 200.
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.f;
        int constraintHeight = ConstraintsUtils.g(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Overflow is the hidden length along the scrolling axis. In that example it is 300 - 200
        // = 100, which becomes the maximum scroll value.
        int overflow = placeable.f - height;
        int horizontalOverflow = placeable.e - width;
        if (!this.vertical) {
            overflow = horizontalOverflow;
        }
        ScrollState state = this.scrollState;
        MutableIntValue maxValue = state.f;
        MutableIntValue value = state.a;
        maxValue.h(overflow);
        SnapshotHandle snapshot = SnapshotHelper.u();
        BooleanHandler readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // Makes the snapshot current for the clamp, and the finally block restores the previous
        // one with the saved read observer even if the clamp throws.
        SnapshotHandle previous = SnapshotHelper.A(snapshot);
        try {
            // Clamp the current value to the new maximum.
            if (value.g() > overflow) {
                value.h(overflow);
            }
        } finally {
            SnapshotHelper.K(snapshot, previous, readObserver);
        }
        // b receives the viewport length and c the full child length along the scrolling axis, and
        // d is reset to false.
        this.scrollState.b.h(this.vertical ? height : width);
        this.scrollState.c.h(this.vertical ? placeable.f : placeable.e);
        this.scrollState.d.setValue(Boolean.FALSE);
        // The placement is given the overflow together with the measured child, so it can position
        // the child using the scroll state.
        PlacementAction placementAction = new PlacementAction((byte) 1, overflow, this, placeable);
        return measureScope.i0(width, height, EmptyMaps.e, placementAction);
    }

    @Override
    public final int q(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return measurable.f(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int f(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return measurable.W(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void onAttach(ItemSource itemSource) {
        SemanticsRegistry.j(itemSource);
        // Both holders wrap this node and differ only by kind 0 and 1.
        ScrollSemanticsAction scrollSemanticsAction = new ScrollSemanticsAction(new ScrollSemanticsHolder(this, (byte) 0), new ScrollSemanticsHolder(this, (byte) 1));
        // Vertical nodes register the action under TranslationStateKeys.w, horizontal ones under
        // TranslationStateKeys.v.
        if (this.vertical) {
            SemanticsPropertyKey semanticsPropertyKey = TranslationStateKeys.w;
            SemanticsKey semanticsKey = SemanticsRegistry.a[13];
            semanticsPropertyKey.getClass();
            itemSource.a(semanticsPropertyKey, scrollSemanticsAction);
        } else {
            SemanticsPropertyKey semanticsPropertyKey2 = TranslationStateKeys.v;
            SemanticsKey semanticsKey2 = SemanticsRegistry.a[12];
            semanticsPropertyKey2.getClass();
            itemSource.a(semanticsPropertyKey2, scrollSemanticsAction);
        }
    }
}
