/*
 * Measures and queries a node's lookahead layout by forwarding to the node's policies. The
 * intrinsic size methods ask the node's policy holder for an IntrinsicsPolicy and pass it the
 * owner's outer scope and child measurables. measure runs the node's measure policy after
 * resetting child usage. calculateAlignment lays out the children to read alignment lines and
 * records which phase asked.
 */
package unnamed;

public final class MeasureDelegate extends MeasureDelegateBase {
    /**
     * Replacement is passed straight to the node's lookahead pass.
     */
    @Override
    public final void onReplace() {
        LookaheadPass pass = wrapper.node.measureState.lookaheadPass;
        pass.replace();
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        PolicyHolder holder = wrapper.node.policyHolder();
        IntrinsicsPolicy policy = holder.policy();
        UiNode owner = (UiNode) holder.owner;
        return policy.minIntrinsicWidth(owner.coordinators.outerScope, owner.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        PolicyHolder holder = wrapper.node.policyHolder();
        IntrinsicsPolicy policy = holder.policy();
        UiNode owner = (UiNode) holder.owner;
        return policy.maxIntrinsicWidth(owner.coordinators.outerScope, owner.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        PolicyHolder holder = wrapper.node.policyHolder();
        IntrinsicsPolicy policy = holder.policy();
        UiNode owner = (UiNode) holder.owner;
        return policy.minIntrinsicHeight(owner.coordinators.outerScope, owner.childMeasurables(), i);
    }

    /**
     * Constraints are recorded first. Then every child's lookahead usage is reset to NotUsed
     * before the measure policy runs over the child measurables, and the delegate itself is
     * returned after storing the policy's result.
     */
    @Override
    public final MeasuredItem measure(long constraints) {
        applyConstraints(constraints);
        NodeWrapper wrapper = this.wrapper;
        NodeVector children = wrapper.node.childVector();
        Object[] items = children.items;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            LookaheadPass pass = ((UiNode) items[i]).measureState.lookaheadPass;
            pass.usage = UsageKind.NotUsed;
        }
        UiNode node = wrapper.node;
        setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        PolicyHolder holder = wrapper.node.policyHolder();
        IntrinsicsPolicy policy = holder.policy();
        UiNode owner = (UiNode) holder.owner;
        return policy.maxIntrinsicHeight(owner.coordinators.outerScope, owner.childMeasurables(), i);
    }

    @Override
    public final int calculateAlignment(AlignmentKey key) {
        LookaheadPass pass = wrapper.node.measureState.lookaheadPass;
        AlignmentLinesState lines = pass.alignmentLines;
        // Outside placement the request is recorded. During LookaheadMeasuring it marks a query in
        // measure and, if the lines are dirty, requests both layout and lookahead layout; in any
        // other stage it marks a query in placement.
        if (!pass.inPlacement) {
            NodeLayoutState state = pass.layoutState;
            if (state.stage == LayoutStage.LookaheadMeasuring) {
                lines.queriedInMeasure = true;
                if (lines.dirty) {
                    state.layoutPending = true;
                    state.lookaheadLayoutPending = true;
                }
            } else {
                lines.queriedInPlacement = true;
            }
        }
        // Lay out the children as if placing for alignment, then restore the previous flag.
        LookaheadNode lookahead = pass.innerNode().lookaheadNode;
        Boolean previous;
        if (lookahead != null) {
            previous = lookahead.placingForAlignment;
        } else {
            previous = null;
        }
        LookaheadNode lookahead1 = pass.innerNode().lookaheadNode;
        if (lookahead1 != null) {
            lookahead1.placingForAlignment = true;
        }
        pass.layoutChildren();
        LookaheadNode lookahead2 = pass.innerNode().lookaheadNode;
        if (lookahead2 != null) {
            // Restores the earlier flag, and a null earlier value is written back as false.
            lookahead2.placingForAlignment = previous != null ? previous.booleanValue() : false;
        }
        Integer value = (Integer) lines.values.get(key);
        int result;
        if (value != null) {
            result = value;
        } else {
            // A key with no recorded line yields Integer.MIN_VALUE, and that value is cached just
            // like a real one.
            result = Integer.MIN_VALUE;
        }
        alignmentCache.put(result, key);
        return result;
    }

    public MeasureDelegate(NodeWrapper wrapper) {
        super(wrapper);
    }
}
