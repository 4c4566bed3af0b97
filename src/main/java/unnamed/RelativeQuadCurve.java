/*
 * Path command holding two relative offset points, with field-by-field equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class RelativeQuadCurve extends VectorPathNode {

    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadCurve(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadCurve)) {
            return false;
        }
        RelativeQuadCurve other = (RelativeQuadCurve) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order dx1, dy1, dx2, dy2 with factor 31, starting from
        // dx1's hash times 31.
        return Float.hashCode(this.dy2) + JsonUtils.mixFloat(this.dx2, JsonUtils.mixFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        // For offsets 1, 2, 3 and 4 this gives "RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0,
        // dy2=4.0)".
        StringBuilder builder = JsonUtils.startBuilder("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(")");
        return builder.toString();
    }
}
