/*
 * Stand-in for Compose graphics' colorspace WhitePoint: a white point as its CIE 1931 x, y
 * chromaticity (Geometry.kt's r13: the C, D50, D60 and D65 illuminants).
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
