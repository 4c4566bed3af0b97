/*
 * Stand-in for a Compose offset given by two floats (x, y); NaN marks "unset". resolve gives it as a
 * packed Offset (x float bits high, y low) for a container of the given packed size.
 */
package unnamed;

public final class OffsetValue {
    public final float x;
    public final float y;

    public OffsetValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public long resolve(long containerSize) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
