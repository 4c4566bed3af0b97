/*
 * Stand-in for ComposeUiNode's Companion object (COMPANION), which the decompiled emit code only touches
 * (UiNode.COMPANION.getClass()) before it reads the setters (ComposeKeys, UiDefaults).
 */
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
