/*
 * On every measure pass, this policy sets the stored direction as the node's parent layout
 * direction. It then reports a zero-size layout with an empty alignment map and a fixed placement
 * action, and it does not use the measurables list or the constraints.
 */
package unnamed;

import java.util.List;

public final class LayoutDirectionMeasurePolicy implements TaskState {
    public final SystemGestureView layoutNode;
    public final LayoutDirection direction;

    public LayoutDirectionMeasurePolicy(SystemGestureView layoutNode, LayoutDirection direction) {
        this.layoutNode = layoutNode;
        this.direction = direction;
    }

    @Override
    public final Scope2 measure(LayoutScope layoutScope, List list, long j) {
        layoutNode.setParentLayoutDirection(direction);
        PlacementAction placement = new PlacementAction((byte) 12);
        return layoutScope.layout(0, 0, Alignment.EMPTY, placement);
    }
}
