/*
 * Adapts an InsetsSource to PaddingProvider by asking the source for each edge with the stored
 * DensityScope, then converting that result with the same density's toDp. Left and right pass
 * their Scope argument through to the source, while top and bottom take none. Equality and hash
 * code both depend on the insets and the density.
 */
package unnamed;

public final class InsetsPadding implements PaddingProvider {
    public final InsetsSource insets;
    public final DensityScope density;

    public InsetsPadding(InsetsSource insets, DensityScope density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public float getLeft(Scope scope) {
        return this.density.toDp(this.insets.getLeft(this.density, scope));
    }

    @Override
    public float getRight(Scope scope) {
        return this.density.toDp(this.insets.getRight(this.density, scope));
    }

    @Override
    public float getTop() {
        return this.density.toDp(this.insets.getTop(this.density));
    }

    @Override
    public float getBottom() {
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InsetsPadding) {
                InsetsPadding insetsPadding = (InsetsPadding) o;
                // Insets are compared through EffectUtils.areEqual but density through its own
                // equals, so a null density here throws NullPointerException.
                return EffectUtils.areEqual(this.insets, insetsPadding.insets) && this.density.equals(insetsPadding.density);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash = density hash + 31 × insets hash, built from the same two fields that equals
        // compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
