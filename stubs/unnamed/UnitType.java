/*
 * Stand-in for Compose UI's TextUnitType (a value class over the unit bits of a packed TextUnit:
 * 0 unspecified, 1 << 32 sp, 2 << 32 em). Other names: TextUnitKind.
 */
package unnamed;

public final class UnitType {
    public final long rawValue;

    public UnitType(long rawValue) {
        this.rawValue = rawValue;
    }

    public static boolean equalsRaw(long first, long second) {
        return first == second;
    }
}
