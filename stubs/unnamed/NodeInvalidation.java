/*
 * Stand-in for Compose UI's node invalidations (autoInvalidateUpdatedNode, invalidateDraw): a node
 * whose inputs changed asks to be measured, laid out or drawn again. Nothing is measured or drawn here,
 * so an invalidation only settles the node's pending-invalidation flags. Other name: NodeDetacher
 * (invalidateNode).
 */
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** autoInvalidateUpdatedNode: the attached node is brought up to date at once. */
    public static void invalidate(ModifierNode node) {
        node.pendingInvalidation = false;
        node.updatedNodeAwaitingAttachForInvalidation = false;
        node.updatePending = false;
    }

    /** invalidateDraw: nothing is drawn here. */
    public static void invalidateDraw(Object node) {
    }

    /** update(node): invalidateDraw under the name ChangedKeysCollector (imported as WidgetUpdater) calls. */
    public static void update(Object node) {
        invalidateDraw(node);
    }
}
