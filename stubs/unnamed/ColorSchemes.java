/*
 * Stand-in for Compose UI's ComposeUiNode: the interface of a layout node that the emit code creates
 * through Composer.createNode (LayoutNode implements it), with its Companion object, which the decompiled
 * code touches (ColorSchemes.instance.getClass()) before emitting a node. The Companion's node factory
 * is LayoutNode's constructor; its setters are in ComposeKeys. Other names of the Companion here:
 * instance, companion, COMPANION, colors, DEFAULT (all the one object).
 */
package unnamed;

public interface ColorSchemes {
    Companion instance = new Companion();
    Companion companion = instance;
    Companion COMPANION = instance;
    Companion colors = instance;
    Companion DEFAULT = instance;
    /** Set-A name of the Companion (ot.c in SettingsTextContent, pointed here). */
    Companion c = instance;

    /** ComposeUiNode.Companion. */
    final class Companion {
        /** ComposeUiNode.Constructor: a new layout node. */
        public final ColorFactory Constructor = ColorFactory.layoutNode;

        private Companion() {
        }

        public ColorFactory getConstructor() {
            return Constructor;
        }

        @Override
        public String toString() {
            return "ComposeUiNode.Companion";
        }
    }
}
