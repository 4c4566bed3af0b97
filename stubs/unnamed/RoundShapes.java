/*
 * Stand-in for Compose foundation's RoundedCornerShapeKt: rounded(dp) is RoundedCornerShape(dp) (a
 * CornerShape) and CIRCLE is CircleShape (RoundedCornerShape(50 percent)).
 */
package unnamed;

public final class RoundShapes {
    public static final Shape CIRCLE = new Shape() {
        @Override
        public String toString() {
            return "CircleShape";
        }
    };

    private RoundShapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
