/*
 * Stand-in for Compose UI's ModifierNodeElement (androidx.compose.ui.node.ModifierNodeElement): a Modifier
 * element that creates its Modifier.Node (ModifierNode) and updates an existing node when the element
 * changes. Subclasses name the two hooks create/update, createNode/updateNode or f/g (obfuscated); each
 * name hands on to the others, so a subclass overrides whichever pair it names. Other names of it:
 * nf1 (obfuscated), ModifierElement (in ShapeBorderElement).
 */
package unnamed;

public abstract class ModifierNodeElement implements Modifier {
    private int depth;

    /** Creates the node of this element. */
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return f();
    }

    /** Obfuscated name of create. */
    public ModifierNode f() {
        if (++depth > 1) {
            depth = 0;
            throw new IllegalStateException(getClass().getName() + " overrides no create hook");
        }
        try {
            return create();
        } finally {
            depth = 0;
        }
    }

    /** Brings an existing node up to date with this element. */
    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        g(node);
    }

    /** Obfuscated name of update. */
    public void g(ModifierNode node) {
        if (++depth > 1) {
            depth = 0;
            return;
        }
        try {
            update(node);
        } finally {
            depth = 0;
        }
    }
}
