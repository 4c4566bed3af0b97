/*
 * Merged static holder (R8). Here its Compose Size part: minDimension of a packed Size (width in
 * the high 32 bits, height in the low 32 bits, both float bits).
 */
package unnamed;

public final class SizeConverter {
    private SizeConverter() {
    }

    /** The smaller of the size's width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))),
                Math.abs(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
    }
}
