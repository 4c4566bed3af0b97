/*
 * Stand-in for Compose UI's FocusTargetNode under its set-B name: a Modifier.Node (ModifierNode) that
 * can hold focus. V0() = focusState, W0() = invalidateFocus (re-reads its focus properties; nothing to
 * read in this stand-in), Y0(node) = the invalidation lambda's body. layoutNode is the LayoutNode the node
 * sits on (requireLayoutNode, kn1.W), set by whoever attaches it. The fields are FocusTarget's (the
 * descriptive name of the same node); this class only carries the set-B names.
 */
package unnamed;

public class xg0 extends FocusTarget {

    /** focusState. */
    public sg0 V0() {
        return focusState;
    }

    /** invalidateFocus. */
    public void W0() {
    }

    /** The invalidation lambda of a focus target: invalidates node's focus. */
    public static Object Y0(xg0 node) {
        if (node != null) {
            node.W0();
        }
        return UnitValue.a;
    }
}
