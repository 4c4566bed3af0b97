/*
 * Measures a single child as a square. The side comes from sizeState's current value when that
 * state exists, otherwise from a target chosen by the centered and reversed flags. An offset is
 * then computed for placement through j7. When sizeState or offsetState is missing or differs from
 * the new targets, measure launches an xs2 coroutine step for each. lastSize and lastOffset are
 * seeded once, from the first targets seen.
 */
package unnamed;

public final class AdaptiveSpacer extends InteropHost implements oz0 {
    public boolean centered;
    public Key2 colorState;
    public boolean reversed;
    public float lastOffset;
    public float lastSize;
    public vb offsetState;
    public si2 shape;
    public vb sizeState;

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void onStart() {
        ComposeHelpers.D(E0(), null, null, new CoroutineStep(this, null, (byte) 13), 3);
    }

    @Override
    public final me1 measure(ne1 scope, ge1 measurable, long constraints) {
        float spacing = LayoutHelpers.F;

        // 1 only when both f and W on the measurable return nonzero for the two constraint-derived
        // values. It matters only when not centered.
        int hasWidth = measurable.f(wv.h(constraints)) != 0 && measurable.W(wv.g(constraints)) != 0 ? 1 : 0;

        // Centered uses LayoutHelpers.y. Otherwise mm2.b is chosen only when hasWidth is 0 and
        // reversed is false, and mm2.a in every other case.
        float centeredW = scope.A(centered ? LayoutHelpers.y : (hasWidth == 0 && !reversed ? mm2.b : mm2.a));

        vb sizeStateLocal = sizeState;
        // Truncated to int. sizeState's current value takes precedence over the freshly computed
        // centeredW.
        int w = (int) (sizeStateLocal != null ? ((Number) sizeStateLocal.d()).floatValue() : centeredW);
        
        if (!(w >= 0 & w >= 0)) {
            ru0.a("width and height must be >= 0");
        }
        
        // The same value is used for both the minimum and maximum of both axes, forcing the child
        // to a w-by-w square.
        tu1 placeable = measurable.e(xv.h(w, w, w, w));

        // Default offset, kept only when the flags are neither centered nor reversed.
        float height = scope.A((mm2.d - scope.A0(centeredW)) / 2.0F);

        float containerWidth = scope.A(mm2.c - mm2.a - mm2.e);

        boolean isCentered = centered;
        // Centered and reversed gives the container width minus spacing, centered alone gives the
        // spacing, and reversed alone gives the full container width.
        if (isCentered && reversed) {
            height = containerWidth - scope.A(spacing);
        } else if (isCentered && !reversed) {
            height = scope.A(spacing);
        } else if (reversed) {
            height = containerWidth;
        }

        Float sizeStateVal = sizeState != null ? (Float) sizeState.e.getValue() : null;
        // An update is launched only when the state is missing or its value differs from the
        // target, so an unchanged target does not relaunch on every pass.
        if (!(sizeStateVal != null && sizeStateVal.floatValue() == centeredW)) {
            ComposeHelpers.D(E0(), null, null, new xs2(this, centeredW, null, (byte) 0), 3);
        }

        Float offsetStateVal = offsetState != null ? (Float) offsetState.e.getValue() : null;
        if (!(offsetStateVal != null && offsetStateVal.floatValue() == height)) {
            ComposeHelpers.D(E0(), null, null, new xs2(this, height, null, (byte) 1), 3);
        }

        // Both NaN means nothing has been recorded yet; nothing in this method resets them after
        // seeding.
        if (Float.isNaN(lastSize) && Float.isNaN(lastOffset)) {
            lastSize = centeredW;
            lastOffset = height;
        }

        j7 placementBlock = new j7(placeable, this, height);

        // The layout size reported is w by w, matching the square constraints given to the child.
        return scope.i0(w, w, EmptyMapHolder.e, placementBlock);
    }
}
