/*
 * Stand-in for Compose UI's EmptyMeasurePolicy (the policy of a Layout without children): the node
 * takes the smallest size its constraints allow, here 0 x 0 (nothing is measured on the host).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        return scope.layout(0, 0, Collections.emptyMap(), null);
    }
}
