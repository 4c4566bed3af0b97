/*
 * Stand-in for Compose foundation's Box measure policy factory (maybeCachedBoxMeasurePolicy):
 * create(alignment, propagateMinConstraints) answers the Box policy (ProgressState).
 */
package unnamed;

public final class ProgressComposable {
    private ProgressComposable() {
    }

    public static ProgressState create(Object alignment, boolean propagateMinConstraints) {
        return new ProgressState(alignment, propagateMinConstraints);
    }

    /** Geometry.kt's name (ai.c) of create. */
    public static ProgressState c(Object alignment, boolean propagateMinConstraints) {
        return create(alignment, propagateMinConstraints);
    }
}
