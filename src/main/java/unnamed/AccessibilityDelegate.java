/*
 * Sets up the accessibility node for a view. First the base delegate initializes the
 * AccessibilityNodeInfo. Then this code hides the node when the owner's accessibility state says
 * it is hidden, gives the node a parent taken from an ancestor's semantics id, and adds
 * traversal-before and traversal-after links. The ancestor search climbs getParent() until it
 * reaches a node whose nodes report has(8), or until no ancestor is left. A traversal target is
 * linked to a hosted Android view when one matches its id; otherwise it is addressed as a virtual
 * child of androidOwner.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends AccessibilityDelegateBase {
    public final AnimatedView owner;
    public final LayoutNodeRef layoutNode;
    public final AnimatedView androidOwner;

    public AccessibilityDelegate(AnimatedView owner, LayoutNodeRef layoutNode, AnimatedView androidOwner) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.androidOwner = androidOwner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfoHolder infoHolder) {
        AccessibilityNodeInfo info = infoHolder.info;
        // Base initialization runs first, so the visibility, parent and traversal values set below
        // are applied on top of what it wrote.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        NodeState nodeState = this.owner.accessibility;
        if (nodeState.isHidden()) {
            info.setVisibleToUser(false);
        }
        LayoutNodeRef node = this.layoutNode;
        LayoutNodeRef parent = node.getParent();
        // nearest ancestor that carries semantics
        while (true) {
            LayoutNodeRef parentLayoutNode = parent;
            if (parentLayoutNode == null) {
                break;
            } else if (parentLayoutNode.nodes.has(8)) {
                break;
            } else {
                parent = parentLayoutNode.getParent();
            }
        }
        LayoutNodeRef parentLayoutNode2 = parent;
        Integer num = parentLayoutNode2 != null ? parentLayoutNode2.semanticsId : null;
        // The id stays -1 when no ancestor was found or when the ancestor is the semantics root.
        // For example, ancestor id 5 with root id 1 gives 5, while ancestor id 1 gives -1.
        int id = -1;
        if (num != null && num.intValue() != this.owner.getSemanticsOwner().getRootNode().id) {
            id = num.intValue();
        }
        int parentId = id;
        // The chosen parent id is kept on the holder as well as written into the node info.
        infoHolder.parentId = parentId;
        info.setParent(this.androidOwner, parentId);
        int semanticsId = node.semanticsId;
        // A value of -1 from the map means this semantics id has no traversal-before target; any
        // other value is the target's semantics id.
        int labeledById = nodeState.traversalBeforeIds.get(semanticsId);
        if (labeledById != -1) {
            // A hosted Android view with the target id is linked directly; if there is none, the
            // id is used as a virtual child of androidOwner.
            AndroidViewHolder viewHolder = CalendarUiStateProvider2.findView(this.owner.getAndroidViewsHandler$ui(), labeledById);
            if (viewHolder != null) {
                info.setTraversalBefore(viewHolder);
            } else {
                info.setTraversalBefore(this.androidOwner, labeledById);
            }
            // Records the target under beforeKey for this node's semantics id, so the before link
            // also shows up in the node's extra info.
            this.owner.addExtraInfo(semanticsId, info, nodeState.beforeKey);
        }
        // Mirrors the traversal-before step, using traversalAfterIds and afterKey; -1 again means
        // no target.
        int labelForId = nodeState.traversalAfterIds.get(semanticsId);
        if (labelForId != -1) {
            AndroidViewHolder viewHolder2 = CalendarUiStateProvider2.findView(this.owner.getAndroidViewsHandler$ui(), labelForId);
            if (viewHolder2 != null) {
                info.setTraversalAfter(viewHolder2);
            } else {
                info.setTraversalAfter(this.androidOwner, labelForId);
            }
            this.owner.addExtraInfo(semanticsId, info, nodeState.afterKey);
        }
    }
}
