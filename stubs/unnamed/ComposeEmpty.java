/*
 * The decompiled files' name for Compose UI's LayoutNode where they reach its semantics side (semantics
 * id, window info, node factory): a LayoutNode (the stand-in in LayoutNode.java) with those members. Its
 * int "kind" is the rect-list entry kind the autofill manager tests (-4: no bounds); it hides the
 * LayoutNode's printed kind only for code typed as ComposeEmpty.
 */
package unnamed;

public class ComposeEmpty extends LayoutNode implements WindowInfo {
    public static final kotlin.jvm.functions.Function0<ComposeEmpty> nodeFactory = ComposeEmpty::new;
    /** LayoutNode.Constructor as the decompiled code types it (a ColorFactory kind lambda). */
    public static final ColorFactory NODE_FACTORY = ColorFactory.layoutNode;
    public static final kotlin.jvm.functions.Function0<ComposeEmpty> FACTORY = nodeFactory;

    /** Semantics id (the layout id the node had when made). */
    public int id = layoutId;
    public int kind;

    public ComposeEmpty() {
    }

    /** The node's window info: the node itself, attached while its owner view is in a window. */
    public WindowInfo getWindow() {
        return this;
    }

    @Override
    public boolean isWindowAttached() {
        return owner instanceof android.view.View && ((android.view.View) owner).isAttachedToWindow();
    }
}
