/*
 * Reports a density and a font scale of exactly one, so sizes pass through unscaled.
 */
package unnamed;

public final class UnitScale implements DensityScope {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
