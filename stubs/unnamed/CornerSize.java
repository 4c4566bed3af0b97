/*
 * Stand-in for Compose's CornerSize: turns a shape's size (packed width/height floats) into a
 * corner radius in pixels.
 */
package unnamed;

public interface CornerSize {
    float toPx(long shapeSize, DensityScope density);
}
