/*
 * Tracks pending measure and layout work for one layout node and keeps counts of that work summed
 * up the parent chain. Each of the two flag pairs adds at most 1 to the node's own count,
 * whichever of the pair are set. Whenever a count moves between zero and non-zero, the parent's
 * count is changed by one, and the parent passes the change on in turn. A node's count is
 * therefore its own contribution plus the number of children whose count is non-zero.
 * performLookaheadMeasure runs the lookahead measure block under the owner's snapshot observer and
 * then marks the affected node for remeasure.
 */
package unnamed;

public final class LayoutDelegate {
    public final LayoutTreeNode layoutNode;
    public final PassDelegate lookaheadDelegate;
    public NodeLayoutState layoutState;
    /**
     * Used as a count, not a tree depth. It is the sum of this node's measure-pending contribution
     * and its children with a non-zero depth.
     */
    public int depth;
    /**
     * Counts layout-pending work in the same way as depth: this node's own contribution from
     * measuredLookahead and layoutLookahead, plus its children with a non-zero count.
     */
    public int childLookaheadCount;
    public boolean measuredLookahead;
    public boolean lookaheadMeasuring;
    public boolean layoutLookahead;
    public boolean lookaheadLayingOut;
    public int childrenLayoutCount;
    public int childrenMeasuredCount;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean measuredByParent;
    public LookaheadPassDelegate lookaheadParentDelegate;

    public LayoutDelegate(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = NodeLayoutState.Idle;
        this.lookaheadDelegate = new PassDelegate(this);
    }

    public final NodeCoordinates getNodeCoordinates() {
        return layoutNode.nodeChain.outerCoordinator;
    }

    public final void updateLookaheadStates() {
        NodeLayoutState state = layoutNode.layoutDelegate.layoutState;
        if (state == NodeLayoutState.LayingOut || state == NodeLayoutState.LookaheadLayingOut) {
            // Nodes in the lookahead pass get the lookahead measure flag, and all other nodes get
            // the plain measure flag.
            if (lookaheadDelegate.inLookahead) {
                setLookaheadMeasurePending(true);
            } else {
                setMeasurePending(true);
            }
        }
        if (state == NodeLayoutState.LookaheadLayingOut) {
            // Layout is marked pending only while the node is in the LookaheadLayingOut state.
            // Whether lookahead or plain layout gets the flag depends on whether the lookahead
            // parent delegate was placed in lookahead.
            LookaheadPassDelegate lookaheadParentDelegate = this.lookaheadParentDelegate;
            if (lookaheadParentDelegate != null && lookaheadParentDelegate.placedInLookahead) {
                setLookaheadLayoutPending(true);
            } else {
                setLayoutPending(true);
            }
        }
    }

    public final void performLookaheadMeasure(long constraints) {
        LookaheadPassDelegate pd = lookaheadParentDelegate;
        if (pd != null) {
            LayoutDelegate lookaheadParentDelegate = pd.owner;
            // The owner's state is LookaheadMeasuring while the block runs and is set back to Idle
            // at the end, so other code sees the measuring state only for the duration of the
            // call.
            lookaheadParentDelegate.layoutState = NodeLayoutState.LookaheadMeasuring;
            LayoutTreeNode lookaheadRoot = lookaheadParentDelegate.layoutNode;
            lookaheadParentDelegate.layoutPending = false;
            pd.constraints = constraints;
            SnapshotObserver pm = ((OwnerView) NodeOwners.requireOwner(lookaheadRoot)).getSnapshotObserver();
            // Reads made by measureBlock are observed against lookaheadRoot, so later changes to
            // them can trigger the onCommit handling.
            pm.observer.observeReads(lookaheadRoot, pm.onCommit, pd.measureBlock);
            lookaheadParentDelegate.lookaheadMeasurePending = false;
            lookaheadParentDelegate.lookaheadLayoutPending = true;
            // A lookahead root requests both remeasure and relayout on its main pass delegate. Any
            // other node requests only a lookahead remeasure.
            if (ArrayUtil.isLookaheadRoot(lookaheadRoot)) {
                PassDelegate target = lookaheadParentDelegate.lookaheadDelegate;
                target.remeasureRequested = true;
                target.relayoutRequested = true;
            } else {
                lookaheadParentDelegate.lookaheadDelegate.lookaheadRemeasureRequested = true;
            }
            lookaheadParentDelegate.layoutState = NodeLayoutState.Idle;
        }
    }

    public final void updateDepthCounts(int newDepth) {
        int oldDepth = depth;
        depth = newDepth;
        // Only a move between zero and non-zero is passed up. For example, raising the depth from
        // 0 to 1 adds 1 to the parent's depth, while raising it from 1 to 2 leaves the parent
        // unchanged.
        if ((oldDepth == 0) != (newDepth == 0)) {
            LayoutTreeNode parentNode = layoutNode.getParent();
            LayoutDelegate parentDel = parentNode != null ? parentNode.layoutDelegate : null;
            if (parentDel != null) {
                int adjustedDepth = parentDel.depth;
                parentDel.updateDepthCounts(adjustedDepth + (newDepth == 0 ? -1 : 1));
            }
        }
    }

    public final void updateChildLayoutCounts(int newCount) {
        int oldCount = childLookaheadCount;
        childLookaheadCount = newCount;
        if ((oldCount == 0) != (newCount == 0)) {
            LayoutTreeNode parentNode = layoutNode.getParent();
            LayoutDelegate parentDel = parentNode != null ? parentNode.layoutDelegate : null;
            if (parentDel != null) {
                int adjustedCount = parentDel.childLookaheadCount;
                parentDel.updateChildLayoutCounts(adjustedCount + (newCount == 0 ? -1 : 1));
            }
        }
    }

    public final void setMeasurePending(boolean pending) {
        if (lookaheadLayingOut != pending) {
            lookaheadLayingOut = pending;
            // The pair adds 1 to depth when the first flag is set and removes it when the last one
            // is cleared. Setting one flag while the other is already set doesn't change the count
            // again.
            if (pending && !lookaheadMeasuring) {
                updateDepthCounts(depth + 1);
            } else if (!pending && !lookaheadMeasuring) {
                updateDepthCounts(depth - 1);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean pending) {
        if (lookaheadMeasuring != pending) {
            lookaheadMeasuring = pending;
            if (pending && !lookaheadLayingOut) {
                updateDepthCounts(depth + 1);
            } else if (!pending && !lookaheadLayingOut) {
                updateDepthCounts(depth - 1);
            }
        }
    }

    public final void setLayoutPending(boolean pending) {
        if (layoutLookahead != pending) {
            layoutLookahead = pending;
            // Uses the same rule as setMeasurePending, applied to childLookaheadCount. The count
            // moves only when neither flag was set before, or neither is set afterwards.
            if (pending && !measuredLookahead) {
                updateChildLayoutCounts(childLookaheadCount + 1);
            } else if (!pending && !measuredLookahead) {
                updateChildLayoutCounts(childLookaheadCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean pending) {
        if (measuredLookahead != pending) {
            measuredLookahead = pending;
            if (pending && !layoutLookahead) {
                updateChildLayoutCounts(childLookaheadCount + 1);
            } else if (!pending && !layoutLookahead) {
                updateChildLayoutCounts(childLookaheadCount - 1);
            }
        }
    }

    public final void updateLookaheadCoordinates() {
        PassDelegate lookaheadLeaf = this.lookaheadDelegate;
        LayoutDelegate lookaheadLayoutDelegate = lookaheadLeaf.owner;
        Object oldProbe = lookaheadLeaf.parentData;
        LayoutTreeNode currentNode = this.layoutNode;
        // Parent data is refreshed only when it is dirty and either the old or the new value is
        // non-null. When it changes, the parent is asked to remeasure so that it reads the new
        // data.
        if ((oldProbe != null || lookaheadLayoutDelegate.getNodeCoordinates().getParentData() != null) && lookaheadLeaf.parentDataDirty) {
            lookaheadLeaf.parentDataDirty = false;
            lookaheadLeaf.parentData = lookaheadLayoutDelegate.getNodeCoordinates().getParentData();
            LayoutTreeNode parent = currentNode.getParent();
            if (parent != null) {
                LayoutTreeNode.requestRemeasure(parent, false, 7);
            }
        }
        LookaheadPassDelegate outerPd = lookaheadParentDelegate;
        if (outerPd != null) {
            LayoutDelegate outerLookaheadDel = outerPd.owner;
            // Does the same refresh for the lookahead pass, reading the lookahead coordinator's
            // parent data. A lookahead root asks its parent for a normal remeasure, and any other
            // node asks for a lookahead remeasure.
            if (outerPd.parentData != null || outerLookaheadDel.getNodeCoordinates().getLookaheadDelegate().coordinator.getParentData() != null) {
                if (outerPd.parentDataDirty) {
                    outerPd.parentDataDirty = false;
                    outerPd.parentData = outerLookaheadDel.getNodeCoordinates().getLookaheadDelegate().coordinator.getParentData();
                    if (ArrayUtil.isLookaheadRoot(currentNode)) {
                        LayoutTreeNode parentNode = currentNode.getParent();
                        if (parentNode != null) {
                            LayoutTreeNode.requestRemeasure(parentNode, false, 7);
                        }
                    } else {
                        LayoutTreeNode parentNode = currentNode.getParent();
                        if (parentNode != null) {
                            LayoutTreeNode.requestLookaheadRemeasure(parentNode, false, 7);
                        }
                    }
                }
            }
        }
    }
}
