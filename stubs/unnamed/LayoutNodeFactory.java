/*
 * Stand-in for ComposeUiNode.Constructor as ComposeHelpers names it: the factory of LayoutNodes.
 */
package unnamed;

public final class LayoutNodeFactory {
    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode.CONSTRUCTOR;

    private LayoutNodeFactory() {
    }
}
