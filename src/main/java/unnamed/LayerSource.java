/*
 * A modifier element that keeps a single callback, owner, for building and configuring layer
 * state. create makes a LayerNode with flags false and true plus the callback, update swaps only
 * the callback into an existing node, and equality depends only on which callback instance is
 * held.
 */
package unnamed;

public final class LayerSource extends ModifierNodeElement implements UiStateProvider {
    public final Function1 owner;

    public LayerSource(Function1 owner) {
        this.owner = owner;
    }

    @Override
    public final UiState getUiState() {
        UiState state = new UiState();
        state.expanded = false;
        state.active = true;
        owner.invoke(state);
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerSource)) {
            return false;
        }
        other = ((LayerSource) obj).owner;
        // Compares by reference, so two lambdas with the same body but different instances count
        // as different elements.
        return owner == other;
    }

    @Override
    public final ModifierNode create() {
        return new LayerNode(false, true, owner);
    }

    @Override
    public final void update(ModifierNode node) {
        LayerNode layerNode = (LayerNode) node;
        // Only the callback is carried over; the node's flags from create are left as they are.
        layerNode.owner = owner;
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
