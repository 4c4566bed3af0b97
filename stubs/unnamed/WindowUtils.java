/*
 * Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under this
 * holder name: the Box policy (ProgressComposable.create).
 */
package unnamed;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return ProgressComposable.create(alignment, propagateMinConstraints);
    }
}
