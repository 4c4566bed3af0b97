/*
 * Stand-in for Compose UI's BuildDrawCacheParams: what a draw cache is built for, the density, the
 * layout direction and the packed size (getDefaultValue; Size.Unspecified when not measured).
 */
package unnamed;

public interface DrawCacheParams {
    DensityScope getDensity();

    LayoutDirection getLayoutDirection();

    long getDefaultValue();
}
