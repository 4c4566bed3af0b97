/*
 * Stand-in for Compose UI's DelegatableNode.requireCoordinator (an R8-merged holder in the decompiled
 * code): the coordinator of an attached node. Other name: requireLayoutCoordinates.
 */
package unnamed;

public final class ResultSinkKt {
    private ResultSinkKt() {
    }

    /** The node's coordinator; Compose's message when the node has none (not attached or not placed). */
    public static LayoutCoordinator requireCoordinator(ModifierNode node) {
        LayoutCoordinator coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}
