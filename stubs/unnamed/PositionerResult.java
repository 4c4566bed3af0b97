/*
 * Stand-in for Compose UI's geometry Rect (androidx.compose.ui.geometry.Rect): a float rectangle given by
 * its left, top, right and bottom edges, used for focus search, text bounds and outlines. Offsets are
 * Compose's packed Offset longs (x in the high 32 bits, y in the low 32 bits, each a float's bits).
 * Other names of it: FloatRect, Rect2, RectBox (LambdaDispatcher, RectConversions), z22 (Geometry.kt's import,
 * which reads the edges as a, b, c, d).
 */
package unnamed;

public final class PositionerResult {
    public static final PositionerResult ZERO = new PositionerResult(0.0f, 0.0f, 0.0f, 0.0f);
    /** The "no rectangle" value some callers return (a zero rectangle of its own). */
    public static final PositionerResult NONE = new PositionerResult(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PositionerResult(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Kotlin's copy with defaults as the files call it: three given edges (left, top, bottom) and a mask
     * whose bits 1, 2, 4 keep rect's left, top, right; bottom is always the given one unless bit 8 is set.
     */
    public static PositionerResult copyWith(PositionerResult rect, float left, float top, float bottom, int mask) {
        return new PositionerResult((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                rect.right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    /** Same as copyWith (FloatRect.copy). */
    public static PositionerResult copy(PositionerResult rect, float left, float top, float bottom, int mask) {
        return copyWith(rect, left, top, bottom, mask);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public PositionerResult translate(float dx, float dy) {
        return new PositionerResult(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** Translates by a packed Offset. */
    public PositionerResult translate(long offset) {
        return translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public PositionerResult intersect(PositionerResult other) {
        return new PositionerResult(Math.max(left, other.left), Math.max(top, other.top),
                Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    public boolean overlaps(PositionerResult other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** Packed Offset of the top-left corner. */
    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    public long getTopLeft() {
        return topLeft();
    }

    /** Geometry.kt's name (z22) of topLeft. */
    public long e() {
        return topLeft();
    }

    /** Packed Offset of the center. */
    public long getCenter() {
        float x = left + getWidth() / 2.0f;
        float y = top + getHeight() / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Same as getCenter (RectBox's name). */
    public long center() {
        return getCenter();
    }

    /** Geometry.kt's names (z22): a = left, b = top, c = right, d = bottom. */
    public float getA() {
        return left;
    }

    public float getB() {
        return top;
    }

    public float getC() {
        return right;
    }

    public float getD() {
        return bottom;
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionerResult)) {
            return false;
        }
        PositionerResult r = (PositionerResult) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
