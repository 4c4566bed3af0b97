/*
 * Holds a node for a tagged, keyed switch entry. The mode byte picks a branch in setNode and
 * getNode, but every branch reads or writes the same node field, so the stored value is the same
 * for any mode.
 */
package unnamed;

public final class ModifierSwitchNode extends SwitchNodeBase implements SwitchNode {

    public final byte mode;

    @Override
    public void setNode(Node node) {
        switch (mode) {
            case 0:
                this.node = node;
                break;
            case 1:
                this.node = node;
                break;
            default:
                this.node = node;
                break;
        }
    }

    @Override
    public Node getNode() {
        switch (mode) {
            case 0:
                return node;
            case 1:
                return node;
            default:
                return node;
        }
    }

    /**
     * Passes the node up and fixes mode at 0; the other constructor takes a mode and gives super
     * no node.
     */
    public ModifierSwitchNode(String tag, ItemListKey key, Node node) {
        super(tag, key, node);
        this.mode = 0;
    }

    public ModifierSwitchNode(String tag, ItemListKey key, byte mode) {
        super(tag, key);
        this.mode = mode;
    }
}
