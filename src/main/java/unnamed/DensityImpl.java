/*
 * Immutable pair of a density and a font scale, compared and hashed by value.
 */
package unnamed;

public final class DensityImpl implements DensityScope
{
	public final float density;
	public final float fontScale;

	public DensityImpl(final float density, final float fontScale) {
		this.density = density;
		this.fontScale = fontScale;
	}

	@Override
	public final float getDensity() {
		return this.density;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DensityImpl)) {
			return false;
		}
		final DensityImpl densityImpl = (DensityImpl)o;
		// Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
		if (Float.compare(this.density, densityImpl.density) != 0) {
			return false;
		}
		if (Float.compare(this.fontScale, densityImpl.fontScale) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Float.hashCode agrees with Float.compare on NaN and signed zero, so equal objects hash
		// alike.
		return Float.hashCode(this.fontScale) + Float.hashCode(this.density) * 31;
	}

	@Override
	public final float getFontScale() {
		return this.fontScale;
	}

	@Override
	public final String toString() {
		return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
	}
}
