/*
 * Creates a CacheDrawNode with a fresh CacheDrawScope around the block. On update, it swaps in the
 * current block and invalidates the cache so the next draw reruns it.
 */
package unnamed;

/** Node element that creates a cached draw node around the given block. */
final class NodeElement extends ModifierNodeElement {
    public final BooleanHandler owner;

    public NodeElement(BooleanHandler modifier) {
        this.owner = modifier;
    }

    @Override
    public InteropHost createNode() {
        CacheDrawScope drawScope = new CacheDrawScope();
        return new CacheDrawNode(drawScope, owner);
    }

    @Override
    public void updateNode(final InteropHost node) {
        CacheDrawNode drawNode = (CacheDrawNode) node;
        drawNode.block = owner;
        drawNode.invalidateCache();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        // Equality compares the block by identity, so a new block instance counts as a change and
        // causes updateNode.
        return owner == ((NodeElement) other).owner;
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }
}
