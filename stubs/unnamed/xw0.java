/*
 * Stand-in for Compose UI's LayoutNode companion under its obfuscated set-A name: W is the node
 * constructor (ComposeUiNode.Constructor, ColorFactory.layoutNode; set-B name wz0).
 */
package unnamed;

public final class xw0 {
    private xw0() {
    }

    public static final ColorFactory W = ColorFactory.layoutNode;
}
