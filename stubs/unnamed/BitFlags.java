/*
 * Stand-in for Compose runtime's changed-flag helper updateChangedFlags: a restart block re-runs a
 * composable with the changed flags its caller gave, rewritten as Compose rewrites them for a restart
 * (the 3-bit slot of each argument keeps only what still holds without the caller).
 * The merged holder's other names for the same function: flagsOf, updateFlags, update, bitsFor. (Its
 * textField(22), renderContent(17) and read(ByteBuffer) are other things merged into "BitFlags".)
 */
package unnamed;

public final class BitFlags {
    /** One low bit per 3-bit parameter slot (bit 0 is the force bit). */
    static final int CHANGED_LOW_BITS = 0x12492492;
    static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private BitFlags() {
    }

    /** Compose's updateChangedFlags: the flags a restart passes on for the arguments it captured. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** Obfuscated name (eb1.v in ContentLambda, pointed here). */
    public static int v(int flags) {
        return updateChangedFlags(flags);
    }

    public static int flagsOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return updateChangedFlags(flags);
    }
}
