/*
 * Packs a float value and a unit type into one long: the low 32 bits hold the float's bits and the
 * bits above them select the unit. The static helpers work on raw longs, so callers can use them
 * without creating objects, and the instance methods delegate to them.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    public static final long Unspecified;
    public static final UnitType[] unitTypes;

    static {
        // Index 0, 1 and 2 map to raw unit values 0, 1L shifted left by 32 and 2L shifted left by
        // 32, which describe prints as Unspecified, sp and em.
        UnitType[] unitTypeArr = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
        unitTypes = unitTypeArr;
        Unspecified = FocusAndComposeUtils.packFloatIntoLong(Float.NaN, 0L);
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsRaw(long first, long second) {
        return first == second;
    }

    public static final long getUnitType(long value) {
        // Masks the eight bits above the low 32, shifts them down and uses them as an index into
        // unitTypes; an index above 2 throws ArrayIndexOutOfBoundsException.
        return unitTypes[(int) ((value & 1095216660480L) >>> 32)].rawValue;
    }

    public static final float getRawValue(long value) {
        // Takes the low 32 bits back as float bits, so the value comes back bit for bit, NaN
        // included.
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }

    public static String describe(long value) {
        long unitType = getUnitType(value);
        // A value tagged 1 prints like "12.0.sp" and one tagged 2 like "1.5.em"; tag 0 gives
        // "Unspecified" without showing the float, and the branch "Invalid" is reached only by a
        // raw unit value none of the three tests match.
        return UnitType.equalsRaw(unitType, 4294967296L) ? getRawValue(value) + ".sp" : UnitType.equalsRaw(unitType, 8589934592L) ? getRawValue(value) + ".em" : UnitType.equalsRaw(unitType, 0L) ? "Unspecified" : "Invalid";
    }
}
