/*
 * An R8-merged static holder of Compose UI node helpers, as the focus search in FocusAndComposeUtils
 * reaches them: addChildren (addLayoutNodeChildren: the head nodes of a node's child layout nodes),
 * pop (the nullable stack pop of visitChildren), requireLayoutNode, requireOwner, onFocusChanged
 * (Modifier.onFocusChanged, kept as data by InputModifiers) and DEFAULT_CONFIG (the text context menu's
 * default configuration, see ComposeState.rememberConfig). The focus queries (activeChild,
 * findActiveFocusNode, focusRect, isEligibleForFocusSearch) are here too; UiHelpers hands on to them.
 * Nothing is laid out on the host, so every focus rect is the zero box.
 */
package unnamed;

public final class NodeHelpers {
    /** The text context menu's default configuration (no items of its own). */
    public static final Object DEFAULT_CONFIG = new Object();

    private NodeHelpers() {
    }

    /** Pushes the chain heads of node's child layout nodes, last child first (so the first pops first). */
    public static void addChildren(MutableVector branches, ModifierNode node) {
        LayoutNode layoutNode = node instanceof FocusTarget ? ((FocusTarget) node).layoutNode : null;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            ModifierNode head = layoutNode.children.get(i).nodes.head;
            if (head != null) {
                branches.add(head);
            }
        }
    }

    /** Removes and gives the top of stack, or null when there is no stack or it is empty. */
    public static ModifierNode pop(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = node instanceof FocusTarget ? ((FocusTarget) node).layoutNode : null;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static androidx.compose.ui.node.Owner requireOwner(ModifierNode node) {
        androidx.compose.ui.node.Owner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static Modifier onFocusChanged(Modifier modifier, Object onChange) {
        return InputModifiers.onFocusChanged(modifier, onChange);
    }

    /** The focus targets nearest below node (those not under another target), in chain order. */
    static java.util.List<FocusTarget> childTargets(FocusTarget node) {
        java.util.List<FocusTarget> found = new java.util.ArrayList<>();
        MutableVector branches = new MutableVector(new ModifierNode[16]);
        if (node.child != null) {
            branches.add(node.child);
        } else {
            addChildren(branches, node);
        }
        while (branches.size != 0) {
            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
            ModifierNode target = branch;
            while (target != null && !(target instanceof FocusTarget)) {
                target = target.child;
            }
            if (target != null) {
                found.add((FocusTarget) target);
            } else {
                addChildren(branches, branch);
            }
        }
        return found;
    }

    /** FocusTargetNode.activeChild: the first attached target below node that has focus. */
    public static FocusTarget activeChild(FocusTarget node) {
        if (!node.isAttached) {
            return null;
        }
        for (FocusTarget child : childTargets(node)) {
            if (child.isAttached && child.focusState() != sg0.Inactive) {
                return child;
            }
        }
        return null;
    }

    /** findActiveFocusNode: the target that holds focus itself, following active children down. */
    public static FocusTarget findActiveFocusNode(FocusTarget node) {
        switch (node.focusState()) {
            case Active:
            case Captured:
                return node;
            case ActiveParent:
                FocusTarget child = activeChild(node);
                return child == null ? null : findActiveFocusNode(child);
            default:
                return null;
        }
    }

    /** focusRect: the target's bounds in the root; nothing is laid out here, so the zero box. */
    public static PositionerResult focusRect(FocusTarget node) {
        return PositionerResult.ZERO;
    }

    /** isEligibleForFocusSearch: the target sits on an attached layout node. */
    public static boolean isEligibleForFocusSearch(FocusTarget node) {
        return node.layoutNode != null && node.layoutNode.isAttached();
    }
}
