/*
 * Vector path node of kind 3 holding a single x coordinate. Equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, which matches Float.hashCode.
 */
package unnamed;

public final class HorizontalTo extends VectorPathNode {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo that = (HorizontalTo) other;
        return Float.compare(this.x, that.x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}
