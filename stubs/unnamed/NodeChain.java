/*
 * Stand-in for Compose UI's NodeChain: the chain of Modifier.Node objects of a LayoutNode (head first)
 * and the list of nodes waiting for an update dispatch. The stand-in LayoutNode keeps an empty chain
 * unless code links nodes into it; no measuring or drawing walks it.
 */
package unnamed;

public class NodeChain {
    /** First node of the chain (head and chainHead are the two names the files use). */
    public ModifierNode head;
    public ModifierNode chainHead;
    /** Last node of the chain (the innermost, next to the layout node); parent links lead to head. */
    public ModifierNode tail;
    /** First node of the pending-update list, linked through ModifierNode.nextUpdate. */
    public ModifierNode updateHead;
    /** Aggregate kind bits of the nodes whose invalidation is pending. */
    public int pendingKinds;

    /** Links node at the front of the update list. */
    public void scheduleUpdate(ModifierNode node) {
        node.nextUpdate = updateHead;
        updateHead = node;
    }

    public void clearUpdates() {
        ModifierNode n = updateHead;
        while (n != null) {
            ModifierNode next = n.nextUpdate;
            n.nextUpdate = null;
            n = next;
        }
        updateHead = null;
    }

    /** Whether a node of the given kind bits waits for an invalidation. */
    public boolean hasPending(int kinds) {
        return (pendingKinds & kinds) != 0;
    }
}
