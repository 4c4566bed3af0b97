/*
 * Stand-in for Compose UI's LayoutNode companion under its obfuscated set-B name: W is the node
 * constructor (ComposeUiNode.Constructor, ColorFactory.layoutNode).
 */
package unnamed;

public final class wz0 {
    private wz0() {
    }

    public static final ColorFactory W = ColorFactory.layoutNode;
}
