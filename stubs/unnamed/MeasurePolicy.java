/*
 * Stand-in for Compose UI's MeasurePolicy: how a layout measures its children and chooses its size. The
 * intrinsic size queries default to 0 (nothing is measured here).
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    LayoutResult measure(LayoutScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }
}
