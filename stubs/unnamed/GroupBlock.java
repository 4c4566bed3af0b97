/*
 * Stand-in for Compose UI's TextUnit sp helper (Int.sp): scaled(n) is n sp packed as Compose packs a
 * TextUnit (unit type Sp in the high word, the float value's bits in the low word).
 */
package unnamed;

public final class GroupBlock {
    private static final long UNIT_TYPE_SP = 0x100000000L;

    private GroupBlock() {
    }

    public static long scaled(int value) {
        return UNIT_TYPE_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
