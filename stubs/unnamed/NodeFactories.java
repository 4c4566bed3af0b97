/*
 * Another name of Compose UI's ComposeUiNode.Constructor (the LayoutNode factory handed to createNode):
 * CONSTRUCTOR is ComposeEmpty.nodeFactory.
 */
package unnamed;

public final class NodeFactories {
    public static final kotlin.jvm.functions.Function0<ComposeEmpty> CONSTRUCTOR = ComposeEmpty.nodeFactory;

    private NodeFactories() {
    }
}
