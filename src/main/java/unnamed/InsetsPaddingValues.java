/*
 * Adapts window insets to padding values in dp. For each side it asks the insets for that side's
 * size using the density, passing the layout direction for left and right, then converts the
 * result with the density's toDp. Equality and hashing depend on both the insets and the density.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingValues {
    /**
     * Typed as EventSource but cast to DensityScale on every padding call, so it must be a
     * DensityScale or those calls throw ClassCastException.
     */
    public final EventSource density;
    public final InsetsValues insets;

    public InsetsPaddingValues(InsetsValues insetsValues, EventSource eventSource) {
        this.insets = insetsValues;
        this.density = eventSource;
    }

    @Override // unnamed.PaddingValues
    public final float calculateBottomPadding() {
        return ((DensityScope) this.density).toDp(this.insets.bottom((DensityScope) this.density));
    }

    @Override // unnamed.PaddingValues
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Left and right take the layout direction, so the insets can choose which physical edge
        // is meant; top and bottom do not.
        return ((DensityScope) this.density).toDp(this.insets.left((DensityScope) this.density, layoutDirection));
    }

    @Override // unnamed.PaddingValues
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((DensityScope) this.density).toDp(this.insets.right((DensityScope) this.density, layoutDirection));
    }

    @Override // unnamed.PaddingValues
    public final float calculateTopPadding() {
        return ((DensityScope) this.density).toDp(this.insets.top((DensityScope) this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsPaddingValues) {
            InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
            // Insets are compared with a null-tolerant check, but density with its own equals, so
            // a null density throws NullPointerException here.
            if (Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: a density hash of 5 and an insets hash of 2 give 5 + 2 × 31 = 67.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
