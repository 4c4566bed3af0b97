/*
 * Stand-in for Compose UI's IntRect (obfuscated name): a rectangle of whole pixels.
 */
package unnamed;

/**
 * Keeps only the edges, width, height and equality; Compose's IntRect also offers size, center,
 * translate and other members.
 */
public final class xv0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public xv0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof xv0)) {
            return false;
        }
        xv0 r = (xv0) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
