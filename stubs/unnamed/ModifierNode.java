/*
 * Stand-in for Compose UI's Modifier.Node: one node of a LayoutNode's modifier chain, with its kind bits,
 * its links (child towards the layout node, next in the chain, nextUpdate in the update list) and the
 * attach / detach / reset / deactivate / update dispatch that calls the subclass's hooks. Other name of
 * it: InteropHost (the map's name for the same Modifier.Node in other files).
 */
package unnamed;

public abstract class ModifierNode {
    /** The node itself (the delegating node's "node" field; delegates point at their delegator). */
    public ModifierNode node = this;
    public ModifierNode child;
    public ModifierNode parent;
    public ModifierNode next;
    public ModifierNode nextUpdate;
    public int kinds;
    public int kindMask;
    public int kindSet;
    public int aggregateKinds;
    public int aggregateMask;
    /** Aggregate kind bits of this node and the nodes after it (aggregateChildKindSet in the files). */
    public int aggregateChildKindSet;
    /** First delegate of a delegating node, and the delegate link of a delegate. */
    public ModifierNode firstDelegate;
    public ModifierNode delegate;
    /** Set when the node's element changed and its update is still to run. */
    public boolean updatePending;
    public boolean attached;
    public boolean isAttached;
    public boolean pendingInvalidation;
    public boolean updatedNodeAwaitingAttachForInvalidation;
    /**
     * The coordinator of the layout node this node sits on (Compose's Modifier.Node.coordinator);
     * null until the node is placed in a laid-out chain. ResultSinkKt.requireCoordinator reads it.
     */
    public LayoutCoordinator coordinator;

    public boolean isAttached() {
        return attached;
    }

    /** Compose's default: a changed node is invalidated by the framework (DeferredRecordLoader opts out). */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** Geometry.kt's names (if1): e = node (the node this one delegates for), r = isAttached. */
    public ModifierNode getE() {
        return node;
    }

    public boolean getR() {
        return attached;
    }

    /** DelegatingNode.delegate: adds node as a delegate of this node (it shares this node as its node). */
    public <T extends ModifierNode> T delegate(T node) {
        node.node = this;
        node.parent = this;
        node.delegate = firstDelegate;
        firstDelegate = node;
        return node;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public void onDeactivate() {
    }

    public void onUpdate() {
    }

    /** Called when the composition locals or density the node reads changed. */
    public void onEnvironmentChanged() {
    }

    public void onInvalidated() {
        pendingInvalidation = false;
    }

    public void dispatchAttach() {
        attached = true;
        isAttached = true;
        onAttach();
    }

    public void dispatchDetach() {
        if (!attached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        onDetach();
        attached = false;
        isAttached = false;
    }

    public void dispatchReset() {
        onReset();
    }

    public void dispatchDeactivate() {
        onDeactivate();
    }

    public void dispatchUpdate() {
        onUpdate();
    }
}
