/*
 * A flow operator that wraps an upstream FlowSource. create builds a copy with a new owner, target
 * and overflow policy over the same upstream flow.
 */
package unnamed;

public final class ChildNode extends FlowOperator {
    public ChildNode(FlowSource anchor, Owner owner, int target, OverflowPolicy content) {
        super(anchor, owner, target, content);
    }

    @Override
    public final ChannelFlowBase create(Owner owner, int target, OverflowPolicy content) {
        return new ChildNode(this.flow, owner, target, content);
    }

    @Override
    public final FlowSource upstream() {
        return this.flow;
    }
}
