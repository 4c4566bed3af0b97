/*
 * Stand-in for Compose UI's IntrinsicMeasureScope: the density scope that min/max intrinsic size queries
 * get, with the layout direction.
 */
package unnamed;

public interface IntrinsicScope extends DensityScope {
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default boolean isLookingAhead() {
        return false;
    }
}
