/*
 * Immutable path segment holding two x/y pairs, with value equality, hashing and a readable
 * toString; the superclass always receives the constant 2.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(final float x1, final float y1, final float x2, final float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReflectiveCurveTo)) {
            return false;
        }
        final ReflectiveCurveTo other = (ReflectiveCurveTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==; fields
        // are checked x1, y1, x2, y2 in that order, and the first mismatch returns false.
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and then x2 through mixFloat with multiplier
        // 31, and adds Float.hashCode(y2) last.
        return Float.hashCode(this.y2) + JsonUtils.mixFloat(this.x2, JsonUtils.mixFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }
}
