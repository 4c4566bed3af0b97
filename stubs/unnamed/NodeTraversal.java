/*
 * Stand-in for Compose UI's ObserverModifierNode.observeReads: runs a block for a node, the reads
 * it makes being those whose change calls the node's onObservedReadsChanged (no snapshot reads are
 * observed here: the block just runs).
 */
package unnamed;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void traverse(ModifierNode node, NoArgFunction block) {
        block.invoke();
    }
}
