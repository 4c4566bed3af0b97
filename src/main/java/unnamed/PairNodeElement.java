/*
 * Modifier element pairing an Elevation owner with a NodeProvider; equals and hashCode cover both
 * fields, and createNode builds a PairNode attached to the handle that provider.create(owner)
 * returns.
 */
package unnamed;

final class PairNodeElement extends ModifierNodeElement {

    public final Elevation owner;
    public final NodeProvider provider;

    public PairNodeElement(Elevation owner, NodeProvider provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairNodeElement)) return false;
        PairNodeElement that = (PairNodeElement) other;
        if (!EffectUtils.areEquivalent(this.owner, that.owner)) return false;
        if (!EffectUtils.areEquivalent(this.provider, that.provider)) return false;
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        NodeHandle handle = provider.create(owner);
        PairNode pair = new PairNode();
        pair.handle = handle;
        pair.attach(handle);
        return pair;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        PairNode pair = (PairNode) node;

        // Each update asks the provider for a new handle and detaches the old one before attaching
        // it, so the node never holds two handles at once.
        NodeHandle newHandle = provider.create(owner);
        NodeHandle old = pair.handle;
        pair.detach(old);
        pair.handle = newHandle;
        pair.attach(newHandle);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: an owner hash of 2 and a provider hash of 5 give 2 * 31 +
        // 5 = 67.
        int hash = owner.hashCode();
        hash = hash * 31;
        hash = hash + provider.hashCode();
        return hash;
    }
}
