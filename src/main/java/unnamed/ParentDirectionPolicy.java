/*
 * Each measure pass pushes the stored parent layout direction into the node and then reports a 0
 * by 0 layout, ignoring the measurables and constraints.
 */
package unnamed;

import java.util.List;

/** Measure policy that passes the parent's layout direction on and lays out with zero size. */
public final class ParentDirectionPolicy implements MeasurePolicy {
    public final HostView layoutNode;
    public final LayoutDirection parentLayoutDirection;

    public ParentDirectionPolicy(HostView layoutNode, LayoutDirection parentLayoutDirection) {
        this.layoutNode = layoutNode;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    @Override
    public final MeasureResult measure(
            MeasureScope scope,
            List measurables,
            long constraints) {
        layoutNode.setParentLayoutDirection(parentLayoutDirection);
        Padding placement =
                new Padding((byte) 16);
        return scope.layout(0, 0, EmptyMapHolder.EMPTY, placement);
    }
}
