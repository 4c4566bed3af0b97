/*
 * Stand-in for Compose foundation's WindowInsets: the inset of each window edge in pixels, for a
 * density (and, for left and right, a layout direction).
 */
package unnamed;

public interface InsetsValues {
    int left(DensityScope density, LayoutDirection layoutDirection);

    int top(DensityScope density);

    int right(DensityScope density, LayoutDirection layoutDirection);

    int bottom(DensityScope density);
}
