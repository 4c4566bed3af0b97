/*
 * Stand-in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor) under the name
 * CalendarSettingsContent passes to composer.k (createNode): a thin holder of ColorFactory.layoutNode,
 * the one node factory (wz0.W is the same).
 */
package unnamed;

public final class BackStackState {
    public static final ColorFactory INSTANCE = ColorFactory.layoutNode;

    private BackStackState() {
    }
}
