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
    /** True while the node is deactivated (kept for reuse); applying changes to it is an error. */
    public boolean isDeactivated;

    public ComposeEmpty() {
    }

    // The composition-local side of LayoutNode (DialogActionLambda's setters 16 to 19 call these):
    // the locals in scope, the layout direction and view configuration read from them, and the
    // invalidations a change asks for (nothing is measured, so they only mark the node dirty).
    /** The composition locals set on the node (compositionLocalMap). */
    public CompositionLocalMap scope;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Dimensions3 dimensions;
    public Shape shape;

    @Override
    public ComposeEmpty getParent() {
        return parent instanceof ComposeEmpty ? (ComposeEmpty) parent : null;
    }

    public void setDimensions(Dimensions3 dimensions) {
        this.dimensions = dimensions;
    }

    /** The node's outline shape (its measure-policy side is not rebuilt). */
    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public void onLayoutDirectionChanged() {
        markDirty();
    }

    public void invalidateLayout() {
        markDirty();
    }

    /** Re-dispatches attach to the modifier nodes after a change of the node's environment. */
    public void reattach() {
        for (ModifierNode n = nodeChain.head; n != null; n = n.child) {
            if (n.attached) {
                n.onEnvironmentChanged();
            }
        }
        markDirty();
    }

    /** The node's window info: the node itself, attached while its owner view is in a window. */
    public WindowInfo getWindow() {
        return this;
    }

    @Override
    public boolean isWindowAttached() {
        return owner instanceof android.view.View && ((android.view.View) owner).isAttachedToWindow();
    }

    /** TaskAction kind 3's name of setModifier. */
    public void e0(Object modifier) {
        setModifier(modifier);
    }
}
