/*
 * Holds the semantics key used to publish selection handle info, and a helper for packed float
 * offsets.
 */
package unnamed;

public abstract class SelectionHandleKt {
    public static final SemanticsPropertyKey SelectionHandleInfoKey = new SemanticsPropertyKey("SelectionHandleInfo");

    // Moves the packed offset's y coordinate (low 32 bits) up by one
    public static final long offsetYByOne(long j) {
        // The high 32 bits hold x and are copied back unchanged. For example, x 3.0 and y 10.0
        // become x 3.0 and y 9.0.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // The low half is masked to 32 bits so that negative float bit patterns in y do not
        // sign-extend into x.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
