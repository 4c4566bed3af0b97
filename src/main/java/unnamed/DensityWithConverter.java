/*
 * DensityScope that stores density and fontScale as plain values but hands every sp-to-px
 * conversion to the Converter. equals and hashCode cover all three fields, so instances with
 * identical numbers but unequal converters are different.
 */
package unnamed;

public final class DensityWithConverter implements DensityScope {
    public final float density;
    public final float fontScale;
    public final Converter converter;

    public DensityWithConverter(float density, float fontScale, Converter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float toPx(long value) {
        // only sp-typed units can be converted
        if (TextUnitTypes.isSameType(TextUnits.getUnitType(value), 4294967296L)) {
            // The unit type is unpacked from the packed long. Any other type reaches illegalState,
            // and 0f is returned only if that call returns normally.
            return this.converter.convertFromSp(TextUnits.getRawValue(value));
        }
        Lambdas.illegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final long toSp(float value) {
        // Packs the converter's result with the same type constant that toPx checks, so the
        // returned value passes toPx.
        return FocusAndComposeUtils.packFloatIntoLong(this.converter.convertToSp(value), 4294967296L);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f are treated
        // as different.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + StringHashUtils.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHashUtils.startBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
    }
}
